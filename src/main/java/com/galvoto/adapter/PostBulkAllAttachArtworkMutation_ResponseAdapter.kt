/*
 * Converts the PostBulkAllAttachArtworkMutation response data to and from JSON, and its only field
 * is a nullable string under the key bulkAllAttachArtwork.
 */
package com.galvoto.adapter

import com.galvoto.PostBulkAllAttachArtworkMutation

object PostBulkAllAttachArtworkMutation_ResponseAdapter {

  object Data: com.apollographql.apollo3.api.Adapter<PostBulkAllAttachArtworkMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "bulkAllAttachArtwork"
    )

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters:
        com.apollographql.apollo3.api.CustomScalarAdapters): PostBulkAllAttachArtworkMutation.Data {
      var bulkAllAttachArtwork: String? = null
      // selectName returning 0 stores the value and any other result breaks out, so a response
      // lacking the key yields null and a repeated key keeps its last value.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> bulkAllAttachArtwork = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PostBulkAllAttachArtworkMutation.Data(
        bulkAllAttachArtwork = bulkAllAttachArtwork
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters:
        com.apollographql.apollo3.api.CustomScalarAdapters, value: PostBulkAllAttachArtworkMutation.Data) {
      // The name is emitted even for a null value, so the JSON output keeps the key.
      writer.name("bulkAllAttachArtwork")
      com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.bulkAllAttachArtwork)
    }
  }
}
