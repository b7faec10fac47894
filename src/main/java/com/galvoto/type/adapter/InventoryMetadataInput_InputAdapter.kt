/*
 * Serializes an InventoryMetadataInput into GraphQL input JSON, writing its eighteen fields sorted
 * by name and each only when its Optional is Present. Values take three shapes: enums through
 * *_ResponseAdapter objects made nullable, single nullable booleans or ints, and lists of nullable
 * ints or strings wrapped as list().nullable().
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.galvoto.type.InventoryMetadataInput

object InventoryMetadataInput_InputAdapter : Adapter<InventoryMetadataInput> {
  /**
   * Reading is unsupported for input types, and any call throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InventoryMetadataInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InventoryMetadataInput,
  ) {
    if (value.bpmVariation is Optional.Present) {
      writer.name("bpmVariation")
      // nullable() lets Present(null) write JSON null, while a non-null value goes to
      // BpmVariation_ResponseAdapter. The other enum fields follow the same pattern.
      BpmVariation_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.bpmVariation)
    }

    if (value.bpms is Optional.Present) {
      writer.name("bpms")
      // list() sends each element through NullableIntAdapter, so elements may be null, and
      // nullable() lets the whole list be null. For example, bpms = Present(listOf(90, null, 120))
      // writes "bpms": [90, null, 120], Present(null) writes "bpms": null, and an empty list
      // writes [].
      NullableIntAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.bpms)
    }

    if (value.energy is Optional.Present) {
      writer.name("energy")
      Energy_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.energy)
    }

    if (value.energyVariation is Optional.Present) {
      writer.name("energyVariation")
      EnergyVariation_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.energyVariation)
    }

    if (value.exclusiveOnly is Optional.Present) {
      writer.name("exclusiveOnly")
      // NullableBooleanAdapter already accepts null, so neither this field nor freeDownload needs
      // a nullable() wrapper.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.exclusiveOnly)
    }

    if (value.freeDownload is Optional.Present) {
      writer.name("freeDownload")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.freeDownload)
    }

    if (value.genres is Optional.Present) {
      writer.name("genres")
      // This has the same list shape as bpms but with string elements, and genres, instruments,
      // keys, languages, moods and tags all serialize this way.
      NullableStringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.genres)
    }

    if (value.instrumentation is Optional.Present) {
      writer.name("instrumentation")
      Instrumentation_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.instrumentation)
    }

    if (value.instruments is Optional.Present) {
      writer.name("instruments")
      NullableStringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.instruments)
    }

    if (value.itemCount is Optional.Present) {
      writer.name("itemCount")
      // itemCount is a single nullable Int, unlike the bpms list. Absent omits it and Present(0)
      // writes 0.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.itemCount)
    }

    if (value.keyNote is Optional.Present) {
      writer.name("keyNote")
      KeyNote_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.keyNote)
    }

    if (value.keys is Optional.Present) {
      writer.name("keys")
      NullableStringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.keys)
    }

    if (value.languages is Optional.Present) {
      writer.name("languages")
      NullableStringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.languages)
    }

    if (value.moodValence is Optional.Present) {
      writer.name("moodValence")
      MoodValence_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.moodValence)
    }

    if (value.moods is Optional.Present) {
      writer.name("moods")
      NullableStringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.moods)
    }

    if (value.tags is Optional.Present) {
      writer.name("tags")
      NullableStringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.tags)
    }

    if (value.vocalGender is Optional.Present) {
      writer.name("vocalGender")
      VocalGender_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.vocalGender)
    }

    // Each field is handled on its own, so an Absent field leaves no key and an all-Absent value
    // writes no keys at all.
    if (value.vocalPresence is Optional.Present) {
      writer.name("vocalPresence")
      VocalPresence_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.vocalPresence)
    }
  }
}
