/*
 * Serializes a SpotifyArtistInput into the fields of a GraphQL input object for Apollo requests;
 * it can only write, because fromJson throws. toJson checks each Optional field in turn and writes
 * a name/value pair only when the field is Optional.Present. An absent field is left out, while a
 * present null is written as JSON null. The nested images list reuses
 * SpotifyImageInput_InputAdapter through obj(), which opens and closes the braces of each image
 * object.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.galvoto.type.SpotifyArtistInput

object SpotifyArtistInput_InputAdapter : Adapter<SpotifyArtistInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SpotifyArtistInput {
    // Input types are only sent and never parsed from a response, so reading fails at once.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SpotifyArtistInput
  ) {
    if (value.images is Optional.Present) {
      writer.name("images")
      SpotifyImageInput_InputAdapter.obj().nullable().list().nullable().present()
          .toJson(writer, customScalarAdapters, value.images)
    }
    if (value.name is Optional.Present) {
      writer.name("name")
      NullableStringAdapter.present()
          .toJson(writer, customScalarAdapters, value.name)
    }
    if (value.uri is Optional.Present) {
      writer.name("uri")
      NullableStringAdapter.present()
          .toJson(writer, customScalarAdapters, value.uri)
    }
    if (value.url is Optional.Present) {
      writer.name("url")
      NullableStringAdapter.present()
          .toJson(writer, customScalarAdapters, value.url)
    }
  }
}
