/*
 * Writes a TrackListInput as the fields of a GraphQL input object, covering nine fields such as
 * title, keys, release date and visibility. As in the other input adapters, a field is written
 * only when it is Optional.Present, a present null becomes JSON null, and reading throws. Scalars,
 * the enum, nested inputs and the Date custom scalar are each handed to their own adapter, and the
 * Date converter is looked up from customScalarAdapters when the field is written.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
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
import com.galvoto.type.TrackListInput

object TrackListInput_InputAdapter : Adapter<TrackListInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackListInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TrackListInput
  ) {
    if (value.description is Optional.Present) {
      writer.name("description")
      NullableStringAdapter.present()
          .toJson(writer, customScalarAdapters, value.description)
    }
    if (value.featured is Optional.Present) {
      writer.name("featured")
      NullableBooleanAdapter.present()
          .toJson(writer, customScalarAdapters, value.featured)
    }
    if (value.inventoryMetadata is Optional.Present) {
      writer.name("inventoryMetadata")
      // obj() supplies the braces for the nested InventoryMetadataInput, whose adapter writes only
      // the inner pairs.
      InventoryMetadataInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.inventoryMetadata)
    }
    if (value.itemCount is Optional.Present) {
      writer.name("itemCount")
      // itemCount goes through LongAdapter wrapped in nullable(), so a value is written as a JSON
      // number in Long range, and Present(null) writes null rather than reaching LongAdapter,
      // which is a non-null adapter.
      LongAdapter.nullable().present()
          .toJson(writer, customScalarAdapters, value.itemCount)
    }
    if (value.keys is Optional.Present) {
      writer.name("keys")
      NullableStringAdapter.list().nullable().present()
          .toJson(writer, customScalarAdapters, value.keys)
    }
    if (value.metadata is Optional.Present) {
      writer.name("metadata")
      MetadataInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.metadata)
    }
    if (value.releaseDate is Optional.Present) {
      writer.name("releaseDate")
      customScalarAdapters.responseAdapterFor<java.util.Date>(Date.type).nullable().present()
          .toJson(writer, customScalarAdapters, value.releaseDate)
    }
    if (value.title is Optional.Present) {
      writer.name("title")
      NullableStringAdapter.present()
          .toJson(writer, customScalarAdapters, value.title)
    }
    if (value.visibility is Optional.Present) {
      writer.name("visibility")
      Visibility_ResponseAdapter.nullable().present()
          .toJson(writer, customScalarAdapters, value.visibility)
    }
  }
}
