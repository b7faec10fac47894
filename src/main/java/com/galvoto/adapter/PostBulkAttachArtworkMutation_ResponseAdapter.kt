/*
 * Reads and writes the PostBulkAttachArtworkMutation response data, whose Data class has one
 * nullable string stored under the key bulkAttachArtwork.
 */
package com.galvoto.adapter

import com.galvoto.PostBulkAttachArtworkMutation

object PostBulkAttachArtworkMutation_ResponseAdapter {

  object Data: com.apollographql.apollo3.api.Adapter<PostBulkAttachArtworkMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "bulkAttachArtwork"
    )

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters:
        com.apollographql.apollo3.api.CustomScalarAdapters): PostBulkAttachArtworkMutation.Data {
      var bulkAttachArtwork: String? = null
      // Any selectName result other than 0 leaves the loop, so a response without
      // bulkAttachArtwork produces a null field rather than an exception.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> bulkAttachArtwork = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PostBulkAttachArtworkMutation.Data(
        bulkAttachArtwork = bulkAttachArtwork
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters:
        com.apollographql.apollo3.api.CustomScalarAdapters, value: PostBulkAttachArtworkMutation.Data) {
      // The name is written even when the value is null, so the serialized object always carries
      // the key.
      writer.name("bulkAttachArtwork")
      com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.bulkAttachArtwork)
    }
  }
}
