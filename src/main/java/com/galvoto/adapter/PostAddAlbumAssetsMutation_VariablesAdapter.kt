/*
 * Writes the variables of PostAddAlbumAssetsMutation: albumId as a string, then trackIds as a JSON
 * array. The caller provides the enclosing object, and fromJson throws rather than parsing.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.galvoto.PostAddAlbumAssetsMutation

object PostAddAlbumAssetsMutation_VariablesAdapter : Adapter<PostAddAlbumAssetsMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostAddAlbumAssetsMutation {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PostAddAlbumAssetsMutation,
  ) {
    writer.name("albumId")
    StringAdapter.toJson(writer, customScalarAdapters, value.albumId)
    writer.name("trackIds")
    // list() writes trackIds as an array, and NullableStringAdapter lets individual elements be
    // null, so trackIds of ["t1", null] becomes ["t1",null]; an empty list becomes [].
    NullableStringAdapter.list().toJson(writer, customScalarAdapters, value.trackIds)
  }
}
