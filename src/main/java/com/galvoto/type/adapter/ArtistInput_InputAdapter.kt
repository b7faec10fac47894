/*
 * Writes an ArtistInput as the fields of a JSON object sent as GraphQL input, and refuses to read
 * one. Most properties are Optional and are written only when Present. genre, label and name are
 * written unconditionally, so every serialized artist carries those three keys. label is a nested
 * object written through LabelInput_InputAdapter inside obj(), and tosAccept uses the Date scalar
 * adapter looked up from customScalarAdapters.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.galvoto.type.ArtistInput
import com.galvoto.type.Date

@Suppress("NAME_SHADOWING")
internal object ArtistInput_InputAdapter : Adapter<ArtistInput> {
  /**
   * Always throws, since an ArtistInput can only be sent and is never decoded from a response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArtistInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ArtistInput,
  ) {
    // An Absent appleId writes no key, while Present(null) writes "appleId": null; the same rule
    // holds for every Optional property below.
    if (value.appleId is Optional.Present) {
      writer.name("appleId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.appleId)
    }
    if (value.bio is Optional.Present) {
      writer.name("bio")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.bio)
    }
    // There is no Optional check here: genre goes through the non-null StringAdapter, so a string
    // value is always written under this key.
    writer.name("genre")
    StringAdapter.toJson(writer, customScalarAdapters, value.genre)
    writer.name("label")
    // obj() makes the label's fields land inside their own nested JSON object. The adapter is not
    // wrapped in nullable(), which matches a required, non-null label.
    LabelInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.label)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    if (value.nameLocalization is Optional.Present) {
      writer.name("nameLocalization")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.nameLocalization)
    }
    if (value.nameLocalizationLanguage is Optional.Present) {
      writer.name("nameLocalizationLanguage")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.nameLocalizationLanguage)
    }
    if (value.role is Optional.Present) {
      writer.name("role")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.role)
    }
    if (value.soundCloud is Optional.Present) {
      writer.name("soundCloud")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.soundCloud)
    }
    if (value.spotifyArtist is Optional.Present) {
      writer.name("spotifyArtist")
      // Unlike label, the nested spotifyArtist object is both optional and nullable, so
      // Present(null) writes null in place of an object.
      SpotifyArtistInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.spotifyArtist)
    }
    if (value.spotifyUri is Optional.Present) {
      writer.name("spotifyUri")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.spotifyUri)
    }
    if (value.tosAccept is Optional.Present) {
      writer.name("tosAccept")
      // tosAccept needs a Date adapter registered in customScalarAdapters, the same lookup
      // AlbumInput_InputAdapter uses for releaseDate.
      customScalarAdapters.responseAdapterFor<java.util.Date>(Date.type).nullable().present().toJson(writer, customScalarAdapters, value.tosAccept)
    }
    if (value.urlName is Optional.Present) {
      writer.name("urlName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.urlName)
    }
  }
}
