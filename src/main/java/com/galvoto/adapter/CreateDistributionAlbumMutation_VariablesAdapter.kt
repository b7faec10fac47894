/*
 * Writes the variables of CreateDistributionAlbumMutation into an already open JSON object. It
 * emits a single "album" entry whose value is built by DistributionAlbumInput_InputAdapter.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.CreateDistributionAlbumMutation
import com.galvoto.type.adapter.DistributionAlbumInput_InputAdapter

object CreateDistributionAlbumMutation_VariablesAdapter : Adapter<CreateDistributionAlbumMutation> {
  /**
   * Any call throws IllegalStateException, so this adapter works in one direction only.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateDistributionAlbumMutation {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateDistributionAlbumMutation,
  ) {
    writer.name("album")
    // obj() wraps the input adapter so that the album's fields sit inside their own braces after
    // the "album" key.
    DistributionAlbumInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.album)
  }
}
