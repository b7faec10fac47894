/*
 * Writes PostActionMutation's single activity variable as a nested JSON object, with
 * ActivityInput_InputAdapter producing its fields. The outer object is the caller's, and fromJson
 * throws.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.PostActionMutation
import com.galvoto.type.adapter.ActivityInput_InputAdapter

object PostActionMutation_VariablesAdapter : Adapter<PostActionMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostActionMutation {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PostActionMutation,
  ) {
    writer.name("activity")
    // obj() adds the beginObject and endObject around the activity fields, so they sit inside
    // their own braces under the activity key.
    ActivityInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.activity)
  }
}
