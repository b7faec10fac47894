/*
 * Writes the variables of CreateDistributionArtistMutation as one "artist" key, whose value is a
 * nested object produced by ArtistInput_InputAdapter.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.CreateDistributionArtistMutation
import com.galvoto.type.adapter.ArtistInput_InputAdapter

object CreateDistributionArtistMutation_VariablesAdapter : Adapter<CreateDistributionArtistMutation> {
  /**
   * Any call throws IllegalStateException, so the variables can be sent but never parsed back.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateDistributionArtistMutation {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateDistributionArtistMutation,
  ) {
    writer.name("artist")
    // Without obj() the artist fields would be written directly after the key, with no enclosing
    // braces.
    ArtistInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.artist)
  }
}
