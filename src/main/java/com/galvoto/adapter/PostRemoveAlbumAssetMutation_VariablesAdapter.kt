/*
 * Writes PostRemoveAlbumAssetMutation's only variable, "assetId", as a JSON string. fromJson
 * throws instead of parsing.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.PostRemoveAlbumAssetMutation

object PostRemoveAlbumAssetMutation_VariablesAdapter : Adapter<PostRemoveAlbumAssetMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostRemoveAlbumAssetMutation {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * The caller must open the enclosing object first. This adds a single pair, for example
   * "assetId": "a1" for an assetId of "a1".
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PostRemoveAlbumAssetMutation,
  ) {
    writer.name("assetId")
    StringAdapter.toJson(writer, customScalarAdapters, value.assetId)
  }
}
