/*
 * Writes the one variable of DeleteBinaryMutation, a "binaryID" string, and refuses reading with
 * IllegalStateException.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.DeleteBinaryMutation

object DeleteBinaryMutation_VariablesAdapter : Adapter<DeleteBinaryMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteBinaryMutation {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeleteBinaryMutation,
  ) {
    // The key's case matters: GraphQL looks up variables by exact name, so "binaryID" and
    // "binaryId" would not match each other.
    writer.name("binaryID")
    // Because StringAdapter takes a non-null String, the compiler rules out a null binaryID.
    StringAdapter.toJson(writer, customScalarAdapters, value.binaryID)
  }
}
