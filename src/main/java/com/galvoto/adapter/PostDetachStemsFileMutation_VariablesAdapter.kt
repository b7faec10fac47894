/*
 * Writes PostDetachStemsFileMutation's required id variable to JSON; the read direction only
 * throws.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.PostDetachStemsFileMutation

object PostDetachStemsFileMutation_VariablesAdapter : Adapter<PostDetachStemsFileMutation> {
  /**
   * Unconditionally throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostDetachStemsFileMutation {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PostDetachStemsFileMutation,
  ) {
    // e.g. id "s1" is written as "id":"s1".
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
