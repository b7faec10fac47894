/*
 * Converts the repost mutation's JSON response to and from RepostMutation.Data, which holds a
 * single nullable Boolean.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.RepostMutation

object RepostMutation_ResponseAdapter {
  object Data : Adapter<RepostMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("repost")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RepostMutation.Data {
      var repost: Boolean? = null
      while (true) {
        // The loop stops on any result but 0; an absent or JSON-null repost field produces
        // Data(repost = null).
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> repost = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RepostMutation.Data(
        repost = repost
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RepostMutation.Data
    ) {
      // Only the field is written; the surrounding object braces come from the caller.
      writer.name("repost")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.repost)
    }
  }
}
