/*
 * Serializes a PublishingTrackInput, one track and its publishing details, into request variables.
 * toJson writes a name/value pair for each Optional property that is Present, so callers can leave
 * fields out or null them explicitly. Nested lists of TrackReleaseInput and PublishingWriterInput
 * are written entry by entry through their own input adapters, each wrapped in obj() braces.
 * fromJson always throws, because this type is only ever sent.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.PublishingTrackInput
import com.galvoto.type.PublishingWriterInput
import com.galvoto.type.TrackReleaseInput
import com.galvoto.type.WriterRole

object PublishingTrackInput_InputAdapter : Adapter<PublishingTrackInput> {
  /**
   * This always throws, since this input type never appears in a response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PublishingTrackInput {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * This writes bare pairs inside an object that the caller has already opened. The nested entries
   * get their own braces from obj().
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PublishingTrackInput
  ) {
    // For example, albumName = Present("Blue") writes "albumName": "Blue", and Absent leaves the
    // key out entirely.
    if (value.albumName is Optional.Present) {
      writer.name("albumName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.albumName as Optional.Present<String?>)
    }
    if (value.artistFirstName is Optional.Present) {
      writer.name("artistFirstName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.artistFirstName as Optional.Present<String?>)
    }
    if (value.artistLastName is Optional.Present) {
      writer.name("artistLastName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.artistLastName as Optional.Present<String?>)
    }
    if (value.coverUrl is Optional.Present) {
      writer.name("coverUrl")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.coverUrl as Optional.Present<String?>)
    }
    // A Present Int is written as a JSON number, and Present(null) is written as null.
    if (value.duration is Optional.Present) {
      writer.name("duration")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.duration as Optional.Present<Int?>)
    }
    if (value.error is Optional.Present) {
      writer.name("error")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.error as Optional.Present<String?>)
    }
    // Booleans follow the same rule: Present(false) is still sent, and only Absent omits the key.
    if (value.isAmendment is Optional.Present) {
      writer.name("isAmendment")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.isAmendment as Optional.Present<Boolean?>)
    }
    if (value.isrc is Optional.Present) {
      writer.name("isrc")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.isrc as Optional.Present<String?>)
    }
    if (value.iswc is Optional.Present) {
      writer.name("iswc")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.iswc as Optional.Present<String?>)
    }
    if (value.origin is Optional.Present) {
      writer.name("origin")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.origin as Optional.Present<String?>)
    }
    if (value.recordLabel is Optional.Present) {
      writer.name("recordLabel")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.recordLabel as Optional.Present<String?>)
    }
    if (value.role is Optional.Present) {
      writer.name("role")
      // Reuses WriterRole_ResponseAdapter for writing. nullable() lets Present(null) through here,
      // unlike the required role in PublishingWriterInput.
      WriterRole_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.role as Optional.Present<WriterRole?>)
    }
    if (value.selected is Optional.Present) {
      writer.name("selected")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.selected as Optional.Present<Boolean?>)
    }
    if (value.spotifyId is Optional.Present) {
      writer.name("spotifyId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.spotifyId as Optional.Present<String?>)
    }
    if (value.submitted is Optional.Present) {
      writer.name("submitted")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.submitted as Optional.Present<Boolean?>)
    }
    if (value.title is Optional.Present) {
      writer.name("title")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.title as Optional.Present<String?>)
    }
    if (value.trackReleases is Optional.Present) {
      writer.name("trackReleases")
      // There are three layers of wrapping. The list may be null, each entry may be null, and each
      // non-null entry is written by TrackReleaseInput_InputAdapter inside braces added by obj().
      TrackReleaseInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value.trackReleases as Optional.Present<List<TrackReleaseInput?>?>)
    }
    if (value.upc is Optional.Present) {
      writer.name("upc")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.upc as Optional.Present<String?>)
    }
    // Each non-null entry goes to PublishingWriterInput_InputAdapter, which always writes a role.
    // A null entry writes null, and Present(null) sends the whole list as null.
    if (value.writers is Optional.Present) {
      writer.name("writers")
      PublishingWriterInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value.writers as Optional.Present<List<PublishingWriterInput?>?>)
    }
  }
}
