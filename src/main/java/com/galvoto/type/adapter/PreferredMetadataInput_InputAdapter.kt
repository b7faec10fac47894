/*
 * Serializes a PreferredMetadataInput into the variables JSON of a GraphQL request. toJson checks
 * each Optional property in turn and writes a name/value pair only when the property is
 * Optional.Present. An absent field is left out entirely, while a present null is sent as an
 * explicit null. Each value goes to an Apollo adapter built from present(), nullable() and list()
 * to match the field's type, and fromJson refuses to read.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.PreferredMetadataInput
import com.galvoto.type.ScheduledRelease
import com.galvoto.type.Visibility

object PreferredMetadataInput_InputAdapter : Adapter<PreferredMetadataInput> {
  /**
   * This always throws, because an input object is only written into a request and never decoded
   * from a response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PreferredMetadataInput {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * This writes bare pairs, so the caller must already have opened the enclosing JSON object. Keys
   * come out in the order of these checks.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PreferredMetadataInput
  ) {
    // For example, bpm = Present(120.0) writes "bpm": 120.0, Present(null) writes "bpm": null, and
    // Absent writes nothing. Each name must be followed at once by its value.
    if (value.bpm is Optional.Present) {
      writer.name("bpm")
      // The is-check only proves Present. The generic argument in the cast is unchecked at run
      // time.
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters,
          value.bpm as Optional.Present<Double?>)
    }
    if (value.description is Optional.Present) {
      writer.name("description")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.description as Optional.Present<String?>)
    }
    if (value.genres is Optional.Present) {
      writer.name("genres")
      // nullable() allows the whole list to be null, and element nulls pass through. For example,
      // Present(listOf("rock", null)) writes ["rock", null].
      NullableStringAdapter.list().nullable().present()
          .toJson(writer, customScalarAdapters, value.genres as Optional.Present<List<String?>?>)
    }
    if (value.instruments is Optional.Present) {
      writer.name("instruments")
      NullableStringAdapter.list().nullable().present()
          .toJson(writer, customScalarAdapters,
          value.instruments as Optional.Present<List<String?>?>)
    }
    if (value.keyNote is Optional.Present) {
      writer.name("keyNote")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.keyNote as Optional.Present<String?>)
    }
    if (value.moods is Optional.Present) {
      writer.name("moods")
      NullableStringAdapter.list().nullable().present()
          .toJson(writer, customScalarAdapters, value.moods as Optional.Present<List<String?>?>)
    }
    if (value.scheduledRelease is Optional.Present) {
      writer.name("scheduledRelease")
      // A response adapter is reused for writing, and nullable() turns Present(null) into JSON
      // null.
      ScheduledRelease_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.scheduledRelease as Optional.Present<ScheduledRelease?>)
    }
    if (value.tags is Optional.Present) {
      writer.name("tags")
      NullableStringAdapter.list().nullable().present()
          .toJson(writer, customScalarAdapters, value.tags as Optional.Present<List<String?>?>)
    }
    if (value.visibility is Optional.Present) {
      writer.name("visibility")
      Visibility_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.visibility as Optional.Present<Visibility?>)
    }
  }
}
