/*
 * Writes the bulk variable of PostCreateBulkMutation as a nested JSON object built by
 * BulkInput_InputAdapter. The adapter only encodes and throws on fromJson.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.PostCreateBulkMutation
import com.galvoto.type.adapter.BulkInput_InputAdapter

object PostCreateBulkMutation_VariablesAdapter : Adapter<PostCreateBulkMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostCreateBulkMutation {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Adds a single field to the caller's open object and leaves closing it to the caller.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PostCreateBulkMutation,
  ) {
    writer.name("bulk")
    // obj() wraps the input adapter so that the output is "bulk":{...}.
    BulkInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.bulk)
  }
}
