/*
 * Serializes PostAddAlbumAssetMutation's two string variables, albumId and then trackId, into a
 * JSON object that the caller has opened. fromJson throws, so only the writing direction works.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.PostAddAlbumAssetMutation

object PostAddAlbumAssetMutation_VariablesAdapter : Adapter<PostAddAlbumAssetMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostAddAlbumAssetMutation {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PostAddAlbumAssetMutation,
  ) {
    // Both ids go through StringAdapter as non-null Strings, and they are written in this fixed
    // order without either key being skipped.
    writer.name("albumId")
    StringAdapter.toJson(writer, customScalarAdapters, value.albumId)
    writer.name("trackId")
    StringAdapter.toJson(writer, customScalarAdapters, value.trackId)
  }
}
