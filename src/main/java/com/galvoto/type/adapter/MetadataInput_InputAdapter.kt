/*
 * Serializes a MetadataInput into the name and value pairs of a JSON object for a GraphQL request,
 * one block per field in a fixed order. All fields are Optional, so an Absent field is left out
 * and a Present one is written, null included. Plain scalars use the nullable string, int, double
 * and boolean adapters, and the four list fields use a nullable list of nullable strings. The
 * surrounding braces must already be open on the writer, since only names and values are written
 * here.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.galvoto.type.MetadataInput

/**
 * Adapter for com.galvoto.type.MetadataInput
 */
object MetadataInput_InputAdapter : Adapter<MetadataInput> {
  /**
   * Output parsing is not supported for this input type, so the call always throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MetadataInput {
      throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MetadataInput) {
    // Each block checks for Present before casting, so the cast never meets an Absent value.
    // present() then writes the wrapped value: for example, artistName = Optional.Present("x")
    // gives "artistName": "x".
    if(value.artistName is Optional.Present) {
      writer.name("artistName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.artistName as Optional.Present<String?>)
    }

    // bpm and bpmDouble are separate fields with separate adapters, an Int and a Double. Nothing
    // here ties them together, so when both are Present both are written, for example "bpm": 120
    // and "bpmDouble": 120.5.
    if(value.bpm is Optional.Present) {
      writer.name("bpm")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.bpm as Optional.Present<Int?>)
    }

    if(value.bpmDouble is Optional.Present) {
      writer.name("bpmDouble")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.bpmDouble as Optional.Present<Double?>)
    }

    if(value.bpmVariation is Optional.Present) {
      writer.name("bpmVariation")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.bpmVariation as Optional.Present<String?>)
    }

    if(value.contentType is Optional.Present) {
      writer.name("contentType")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.contentType as Optional.Present<String?>)
    }

    if(value.description is Optional.Present) {
      writer.name("description")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.description as Optional.Present<String?>)
    }

    if(value.energy is Optional.Present) {
      writer.name("energy")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.energy as Optional.Present<String?>)
    }

    if(value.energyVariation is Optional.Present) {
      writer.name("energyVariation")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.energyVariation as Optional.Present<String?>)
    }

    // The boolean flags use the nullable boolean adapter, so a Present null flag is sent as null
    // rather than being dropped or turned into false.
    if(value.exclusive is Optional.Present) {
      writer.name("exclusive")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.exclusive as Optional.Present<Boolean?>)
    }

    if(value.free is Optional.Present) {
      writer.name("free")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.free as Optional.Present<Boolean?>)
    }

    // Lists carry two levels of null: nullable() covers the whole list and NullableStringAdapter
    // covers each element. So Optional.Present(listOf("rock", null)) writes "genres": ["rock",
    // null], Optional.Present(null) writes "genres": null, and an empty list writes "genres": [].
    if(value.genres is Optional.Present) {
      writer.name("genres")
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.genres as Optional.Present<List<String?>?>)
    }

    if(value.instrumentation is Optional.Present) {
      writer.name("instrumentation")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.instrumentation as Optional.Present<String?>)
    }

    if(value.instruments is Optional.Present) {
      writer.name("instruments")
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.instruments as Optional.Present<List<String?>?>)
    }

    // itemCount is written as a JSON integer through the nullable int adapter, and no range check
    // happens here.
    if(value.itemCount is Optional.Present) {
      writer.name("itemCount")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.itemCount as Optional.Present<Int?>)
    }

    if(value.keyNote is Optional.Present) {
      writer.name("keyNote")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.keyNote as Optional.Present<String?>)
    }

    if(value.language is Optional.Present) {
      writer.name("language")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.language as Optional.Present<String?>)
    }

    if(value.moodValence is Optional.Present) {
      writer.name("moodValence")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.moodValence as Optional.Present<String?>)
    }

    if(value.moods is Optional.Present) {
      writer.name("moods")
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.moods as Optional.Present<List<String?>?>)
    }

    if(value.offerOnly is Optional.Present) {
      writer.name("offerOnly")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.offerOnly as Optional.Present<Boolean?>)
    }

    if(value.quality is Optional.Present) {
      writer.name("quality")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.quality as Optional.Present<String?>)
    }

    // tags follows the same two-level null rule as genres, instruments and moods, and element
    // order in the list is kept as given.
    if(value.tags is Optional.Present) {
      writer.name("tags")
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.tags as Optional.Present<List<String?>?>)
    }

    if(value.title is Optional.Present) {
      writer.name("title")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.title as Optional.Present<String?>)
    }

    if(value.vocalGender is Optional.Present) {
      writer.name("vocalGender")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.vocalGender as Optional.Present<String?>)
    }

    // This last block ends the method. Nothing closes the object here, so that is left to the
    // caller.
    if(value.vocalPresence is Optional.Present) {
      writer.name("vocalPresence")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.vocalPresence as Optional.Present<String?>)
    }

  }
}
