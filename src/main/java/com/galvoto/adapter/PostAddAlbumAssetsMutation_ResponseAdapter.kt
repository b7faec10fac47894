/*
 * Maps the bulk add-album-assets mutation response to PostAddAlbumAssetsMutation.Data and back.
 * The result is kept as one nullable string rather than as objects.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.PostAddAlbumAssetsMutation

public object PostAddAlbumAssetsMutation_ResponseAdapter {
  public object Data : Adapter<PostAddAlbumAssetsMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("bulkAddAlbumAssets")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostAddAlbumAssetsMutation.Data {
      var bulkAddAlbumAssets: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing key or a JSON null leaves bulkAddAlbumAssets null. Only the name at index 0
          // of RESPONSE_NAMES is read into it.
          0 -> bulkAddAlbumAssets = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return PostAddAlbumAssetsMutation.Data(
        bulkAddAlbumAssets = bulkAddAlbumAssets
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PostAddAlbumAssetsMutation.Data
    ) {
      // This key must stay equal to the RESPONSE_NAMES entry so that JSON written here reads back
      // into the same field.
      writer.name("bulkAddAlbumAssets")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.bulkAddAlbumAssets)
    }
  }
}
