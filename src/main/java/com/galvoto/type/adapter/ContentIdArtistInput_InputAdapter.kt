/*
 * Serializes a ContentIdArtistInput into GraphQL input-object fields, nesting genre and label
 * through their own input adapters; fromJson always throws because the type is only sent. label
 * and name are required and written on every call, while genre, termsAccepted and youtubeChannelId
 * appear only when Present.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.galvoto.type.ContentIdArtistInput

object ContentIdArtistInput_InputAdapter : Adapter<ContentIdArtistInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentIdArtistInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContentIdArtistInput,
  ) {
    if(value.genre is Optional.Present) {
      writer.name("genre")
      // genre adds nullable() between obj() and present(), so Present(null) writes JSON null
      // instead of a nested object.
      ContentIdGenreInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.genre)
    }
    writer.name("label")
    // label has no nullable() or present() wrapper, so it must be non-null and is always written
    // as a nested object.
    ContentIdLabelInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.label)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    if(value.termsAccepted is Optional.Present) {
      writer.name("termsAccepted")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.termsAccepted)
    }
    if(value.youtubeChannelId is Optional.Present) {
      writer.name("youtubeChannelId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.youtubeChannelId)
    }
  }
}
