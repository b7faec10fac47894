/*
 * Serializes a TrackInput into the name/value pairs of a GraphQL input object, writing its sixteen
 * fields in a fixed order. Each block tests one Optional field and writes nothing when it is
 * Absent, so only the keys the caller set are sent. Each value goes through its own adapter:
 * scalars use the library's nullable adapters and enums reuse the *_ResponseAdapter objects.
 * Nested inputs go through their own input adapters wrapped in obj(), and releaseDate uses the
 * adapter that customScalarAdapters has registered for the Date scalar.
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
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.galvoto.type.Date
import com.galvoto.type.TrackInput

object TrackInput_InputAdapter : Adapter<TrackInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackInput {
    // Reading is rejected because an input type is only ever written into a request.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TrackInput
  ) {
    if (value.bpm is Optional.Present) {
      writer.name("bpm")
      NullableIntAdapter.present()
          .toJson(writer, customScalarAdapters, value.bpm)
    }
    if (value.category is Optional.Present) {
      writer.name("category")
      // The enum adapter is wrapped in nullable() so that Optional.Present(null) writes JSON null
      // instead of reaching the non-null enum adapter.
      TrackCategory_ResponseAdapter.nullable().present()
          .toJson(writer, customScalarAdapters, value.category)
    }
    if (value.customStream is Optional.Present) {
      writer.name("customStream")
      NullableBooleanAdapter.present()
          .toJson(writer, customScalarAdapters, value.customStream)
    }
    if (value.description is Optional.Present) {
      writer.name("description")
      NullableStringAdapter.present()
          .toJson(writer, customScalarAdapters, value.description)
    }
    if (value.excludeFromBulkDiscounts is Optional.Present) {
      writer.name("excludeFromBulkDiscounts")
      NullableBooleanAdapter.present()
          .toJson(writer, customScalarAdapters, value.excludeFromBulkDiscounts)
    }
    if (value.featured is Optional.Present) {
      writer.name("featured")
      NullableBooleanAdapter.present()
          .toJson(writer, customScalarAdapters, value.featured)
    }
    if (value.inventoryMetadata is Optional.Present) {
      writer.name("inventoryMetadata")
      InventoryMetadataInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.inventoryMetadata)
    }
    if (value.keys is Optional.Present) {
      writer.name("keys")
      // Read from the outside in: present() unwraps the Optional, nullable() lets the list itself
      // be null, and list() writes each element with NullableStringAdapter, so Present(listOf("C",
      // null)) becomes ["C",null].
      NullableStringAdapter.list().nullable().present()
          .toJson(writer, customScalarAdapters, value.keys)
    }
    if (value.lyrics is Optional.Present) {
      writer.name("lyrics")
      NullableStringAdapter.present()
          .toJson(writer, customScalarAdapters, value.lyrics)
    }
    if (value.metadata is Optional.Present) {
      writer.name("metadata")
      MetadataInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.metadata)
    }
    if (value.releaseDate is Optional.Present) {
      writer.name("releaseDate")
      // The Date converter is looked up from customScalarAdapters each time this field is written,
      // and the adapter registered for Date.type turns the java.util.Date into its JSON form.
      customScalarAdapters.responseAdapterFor<java.util.Date>(Date.type).nullable().present()
          .toJson(writer, customScalarAdapters, value.releaseDate)
    }
    if (value.sortPosition is Optional.Present) {
      writer.name("sortPosition")
      NullableIntAdapter.present()
          .toJson(writer, customScalarAdapters, value.sortPosition)
    }
    if (value.thirdPartyLoopsAndSample is Optional.Present) {
      writer.name("thirdPartyLoopsAndSample")
      // Both the list and each of its elements may be null, and each non-null element is written
      // as a nested object by ThirdPartyLoopsAndSampleInput_InputAdapter inside the braces that
      // obj() adds.
      ThirdPartyLoopsAndSampleInput_InputAdapter.obj().nullable().list().nullable().present()
          .toJson(writer, customScalarAdapters, value.thirdPartyLoopsAndSample)
    }
    if (value.title is Optional.Present) {
      writer.name("title")
      NullableStringAdapter.present()
          .toJson(writer, customScalarAdapters, value.title)
    }
    if (value.trackType is Optional.Present) {
      writer.name("trackType")
      TrackType_ResponseAdapter.nullable().present()
          .toJson(writer, customScalarAdapters, value.trackType)
    }
    if (value.visibility is Optional.Present) {
      writer.name("visibility")
      Visibility_ResponseAdapter.nullable().present()
          .toJson(writer, customScalarAdapters, value.visibility)
    }
  }
}
