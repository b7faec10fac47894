/*
 * Turns the PostAttachVideoToTrackIDMutation response data into its Data class and back, with a
 * single nullable string kept under the key attachVideoToItem.
 */
package com.galvoto.adapter

import com.galvoto.PostAttachVideoToTrackIDMutation

object PostAttachVideoToTrackIDMutation_ResponseAdapter {

  object Data: com.apollographql.apollo3.api.Adapter<PostAttachVideoToTrackIDMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "attachVideoToItem"
    )

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters:
        com.apollographql.apollo3.api.CustomScalarAdapters): PostAttachVideoToTrackIDMutation.Data {
      var attachVideoToItem: String? = null
      // Reading stops at the first selectName result other than 0; until then each match
      // overwrites attachVideoToItem, and no match at all leaves it null.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> attachVideoToItem = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PostAttachVideoToTrackIDMutation.Data(
        attachVideoToItem = attachVideoToItem
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters:
        com.apollographql.apollo3.api.CustomScalarAdapters, value: PostAttachVideoToTrackIDMutation.Data) {
      // The name is written unconditionally, and NullableStringAdapter then emits either the
      // string or null, so the output always contains the attachVideoToItem key.
      writer.name("attachVideoToItem")
      com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.attachVideoToItem)
    }
  }
}
