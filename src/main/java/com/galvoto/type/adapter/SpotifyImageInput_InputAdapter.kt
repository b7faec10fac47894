/*
 * Writes a SpotifyImageInput as the body of a JSON object for a GraphQL request, emitting height,
 * url and width in that order. Each field is written only when it is Optional.Present:
 * Optional.Absent leaves the key out, while Optional.Present(null) writes the key with a JSON
 * null, which the nullable Int and String adapters allow. The caller supplies the enclosing
 * braces, for example through the obj() wrapper in SpotifyArtistInput_InputAdapter.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.galvoto.type.SpotifyImageInput

object SpotifyImageInput_InputAdapter : Adapter<SpotifyImageInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SpotifyImageInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SpotifyImageInput
  ) {
    if (value.height is Optional.Present) {
      writer.name("height")
      NullableIntAdapter.present()
          .toJson(writer, customScalarAdapters, value.height)
    }
    if (value.url is Optional.Present) {
      writer.name("url")
      NullableStringAdapter.present()
          .toJson(writer, customScalarAdapters, value.url)
    }
    if (value.width is Optional.Present) {
      writer.name("width")
      NullableIntAdapter.present()
          .toJson(writer, customScalarAdapters, value.width)
    }
  }
}
