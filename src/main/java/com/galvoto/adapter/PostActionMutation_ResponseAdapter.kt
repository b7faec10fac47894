/*
 * Reads and writes the single nullable string field action of PostActionMutation.Data, using the
 * same name-matching loop as the other one-field response adapters.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.PostActionMutation

public object PostActionMutation_ResponseAdapter {
  public object Data : Adapter<PostActionMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("action")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostActionMutation.Data {
      var action: String? = null

      // Only index 0 is handled, and any other result from selectName breaks out, so the returned
      // Data holds whatever was read up to that point.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> action = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PostActionMutation.Data(
        action = action
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PostActionMutation.Data
    ) {
      // The key written here must match RESPONSE_NAMES so that output from toJson can be read back
      // by fromJson.
      writer.name("action")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.action)
    }
  }
}
