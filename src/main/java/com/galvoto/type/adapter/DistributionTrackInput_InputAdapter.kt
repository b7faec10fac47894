/*
 * Serializes a DistributionTrackInput into the fields of a JSON object for a GraphQL request, and
 * refuses to deserialize one. toJson checks the track's fields in a fixed alphabetical order. For
 * each field wrapped in Optional.Present, it writes the key and then passes the value to a chain
 * of Apollo adapters suited to its type: nullable scalars, nullable nested input objects, or
 * nullable lists of nullable artist objects. Fields that are Optional.Absent are skipped entirely,
 * so the request leaves them out instead of sending null. Only names and values are written, so
 * the caller must already have opened the enclosing object.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.galvoto.type.DistributionTrackInput

/**
 * Holds no state, so one instance serves every call.
 */
object DistributionTrackInput_InputAdapter : Adapter<DistributionTrackInput> {
  /**
   * Input types only travel from client to server, so there is no reading path, and any attempt to
   * parse one fails at once with IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DistributionTrackInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DistributionTrackInput,
  ) {
    // A Present(null) still writes "additionalArtists": null and so sends an explicit null, while
    // Absent writes nothing at all.
    if (value.additionalArtists is Optional.Present) {
      writer.name("additionalArtists")
      // Read the chain from the outside in: present() unwraps the Optional, nullable() lets the
      // whole list be null, list() writes a JSON array, the inner nullable() allows null entries,
      // and obj() wraps each entry in its own object written by the artist adapter; for example
      // Present(listOf(a, null)) becomes [{...}, null].
      DistributionAdditionalArtistInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.additionalArtists)
    }
    if (value.additionalFeaturingArtists is Optional.Present) {
      writer.name("additionalFeaturingArtists")
      DistributionAdditionalArtistInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.additionalFeaturingArtists)
    }
    if (value.albumId is Optional.Present) {
      writer.name("albumId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.albumId)
    }
    if (value.artistLocalization is Optional.Present) {
      writer.name("artistLocalization")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.artistLocalization)
    }
    if (value.artistLocalizationLanguage is Optional.Present) {
      writer.name("artistLocalizationLanguage")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.artistLocalizationLanguage)
    }
    if (value.artists is Optional.Present) {
      writer.name("artists")
      DistributionAdditionalArtistInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.artists)
    }
    if (value.composer is Optional.Present) {
      writer.name("composer")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.composer)
    }
    if (value.coverSong is Optional.Present) {
      writer.name("coverSong")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.coverSong)
    }
    if (value.discNumber is Optional.Present) {
      writer.name("discNumber")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.discNumber)
    }
    if (value.explicit is Optional.Present) {
      writer.name("explicit")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.explicit)
    }
    if (value.extId is Optional.Present) {
      writer.name("extId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.extId)
    }
    if (value.featuringArtists is Optional.Present) {
      writer.name("featuringArtists")
      // Unlike the artist lists above, featuringArtists is sent as a single nullable string.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.featuringArtists)
    }
    if (value.file is Optional.Present) {
      writer.name("file")
      // obj() opens and closes a nested object around the fields that AudioInput's adapter writes,
      // because input adapters like this one write only names and values; nullable() writes a bare
      // null instead of an object.
      AudioInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.file)
    }
    if (value.instrumental is Optional.Present) {
      writer.name("instrumental")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.instrumental)
    }
    if (value.isrc is Optional.Present) {
      writer.name("isrc")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.isrc)
    }
    if (value.labelTrackId is Optional.Present) {
      writer.name("labelTrackId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.labelTrackId)
    }
    if (value.locale is Optional.Present) {
      writer.name("locale")
      AudioLocaleInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.locale)
    }
    if (value.monetize is Optional.Present) {
      writer.name("monetize")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.monetize)
    }
    if (value.noDownloadRights is Optional.Present) {
      writer.name("noDownloadRights")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.noDownloadRights)
    }
    if (value.partner is Optional.Present) {
      writer.name("partner")
      // partner is written through a response adapter, wrapped in nullable() so that a
      // Present(null) value becomes JSON null.
      DistributionPartner_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.partner)
    }
    if (value.position is Optional.Present) {
      writer.name("position")
      // position goes through LongAdapter wrapped by nullable(), so Present(42L) writes 42 and
      // Present(null) writes null without reaching LongAdapter.
      LongAdapter.nullable().present().toJson(writer, customScalarAdapters, value.position)
    }
    if (value.price is Optional.Present) {
      writer.name("price")
      // price is written as a JSON number from a Double, for example Present(1.99) writes 1.99.
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.price)
    }
    if (value.songwriters is Optional.Present) {
      writer.name("songwriters")
      DistributionAdditionalArtistInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.songwriters)
    }
    if (value.title is Optional.Present) {
      writer.name("title")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.title)
    }
    if (value.titleLocalization is Optional.Present) {
      writer.name("titleLocalization")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.titleLocalization)
    }
    if (value.titleLocalizationLanguage is Optional.Present) {
      writer.name("titleLocalizationLanguage")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.titleLocalizationLanguage)
    }
    if (value.trackLanguage is Optional.Present) {
      writer.name("trackLanguage")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.trackLanguage)
    }
  }
}
