/*
 * Writes the variables of UpdateDistributionAlbumMutation, albumId and then album, as named
 * entries of a JSON object that the caller opens and closes. fromJson throws on every call.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.UpdateDistributionAlbumMutation
import com.galvoto.type.adapter.DistributionAlbumInput_InputAdapter

object UpdateDistributionAlbumMutation_VariablesAdapter : Adapter<UpdateDistributionAlbumMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateDistributionAlbumMutation {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateDistributionAlbumMutation,
  ) {
    writer.name("albumId")
    StringAdapter.toJson(writer, customScalarAdapters, value.albumId)
    writer.name("album")
    // obj() wraps the input adapter so that the album is written as a nested JSON object under the
    // album key, with its fields chosen by DistributionAlbumInput_InputAdapter.
    DistributionAlbumInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.album)
  }
}
