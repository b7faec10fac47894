/*
 * Writes PostUpdateBulkMutation's variables: an "id" string, then a "bulk" object whose fields
 * BulkInput_InputAdapter writes. fromJson always throws IllegalStateException.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.PostUpdateBulkMutation
import com.galvoto.type.adapter.BulkInput_InputAdapter

object PostUpdateBulkMutation_VariablesAdapter : Adapter<PostUpdateBulkMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostUpdateBulkMutation {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Both pairs are always written, "id" first, into the object the caller has opened.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PostUpdateBulkMutation,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("bulk")
    // obj() adds the braces, giving "bulk": {...}.
    BulkInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.bulk)
  }
}
