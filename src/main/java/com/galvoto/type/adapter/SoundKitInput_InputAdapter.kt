/*
 * Writes a SoundKitInput as input-object fields, emitting only the properties that are
 * Optional.Present. Plain strings and booleans use the built-in nullable adapters, and the
 * category and visibility enums use their response adapters. Nested inputs use their own input
 * adapters wrapped by obj(), releaseDate uses the adapter registered for the Date scalar, and
 * reading throws.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.galvoto.type.Date
import com.galvoto.type.SoundKitInput

object SoundKitInput_InputAdapter : Adapter<SoundKitInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SoundKitInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SoundKitInput,
  ) {
    if (value.category is Optional.Present) {
      writer.name("category")
      // A Present(null) category is written as JSON null; only a non-null value reaches
      // SoundKitCategory_ResponseAdapter.
      SoundKitCategory_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.category)
    }
    if (value.description is Optional.Present) {
      writer.name("description")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.description)
    }
    if (value.featured is Optional.Present) {
      writer.name("featured")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.featured)
    }
    if (value.inventoryMetadata is Optional.Present) {
      writer.name("inventoryMetadata")
      // inventoryMetadata, metadata and proKitContext each become a nested JSON object, opened and
      // closed by the obj() wrapper around their adapters.
      InventoryMetadataInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.inventoryMetadata)
    }
    if (value.keys is Optional.Present) {
      writer.name("keys")
      NullableStringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.keys)
    }
    if (value.metadata is Optional.Present) {
      writer.name("metadata")
      MetadataInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.metadata)
    }
    if (value.proKitContext is Optional.Present) {
      writer.name("proKitContext")
      ProKitContextInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.proKitContext)
    }
    if (value.releaseDate is Optional.Present) {
      writer.name("releaseDate")
      // The Date scalar adapter is looked up here with type Any, so releaseDate is handed to
      // whatever adapter is registered for Date, with no specific Kotlin type fixed at this call.
      customScalarAdapters.responseAdapterFor<Any>(Date.type).nullable().present().toJson(writer,
          customScalarAdapters, value.releaseDate)
    }
    if (value.samples is Optional.Present) {
      writer.name("samples")
      // There are two nullable layers: the outer one lets samples be null, and the inner one lets
      // each entry be null. For example, Present(listOf(a, null)) writes [{...a's fields...},
      // null].
      AudioInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value.samples)
    }
    if (value.title is Optional.Present) {
      writer.name("title")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.title)
    }
    if (value.visibility is Optional.Present) {
      writer.name("visibility")
      Visibility_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.visibility)
    }
  }
}
