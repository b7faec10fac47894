/*
 * Serializes an AlbumInput into the fields of a JSON object sent as GraphQL input, and refuses to
 * read one back. toJson checks each Optional property in turn and writes its key and value only
 * when it is Optional.Present. Absent properties are therefore left out entirely, while
 * Present(null) is written as an explicit null. Nested inputs go through their own adapters
 * wrapped in obj(), and the Date scalar adapter is looked up from customScalarAdapters at call
 * time.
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
import com.galvoto.type.AlbumInput
import com.galvoto.type.Date

@Suppress("NAME_SHADOWING")
internal object AlbumInput_InputAdapter : Adapter<AlbumInput> {
  /**
   * Always throws IllegalStateException, because this adapter only writes; any attempt to decode
   * an AlbumInput from a response fails here.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AlbumInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AlbumInput,
  ) {
    // The name and value writes sit together inside the check because a name must be followed by a
    // value. For example, Optional.Absent for category writes nothing, while Present(null) writes
    // "category": null.
    if (value.category is Optional.Present) {
      writer.name("category")
      AlbumCategory_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.category)
    }
    if (value.description is Optional.Present) {
      writer.name("description")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.description)
    }
    if (value.featured is Optional.Present) {
      writer.name("featured")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.featured)
    }
    if (value.inventoryMetadata is Optional.Present) {
      writer.name("inventoryMetadata")
      InventoryMetadataInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.inventoryMetadata)
    }
    if (value.keys is Optional.Present) {
      writer.name("keys")
      // With list() under nullable(), both the whole list and each element may be null, so
      // Present(listOf("a", null)) writes "keys": ["a", null].
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.keys)
    }
    if (value.metadata is Optional.Present) {
      writer.name("metadata")
      MetadataInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.metadata)
    }
    if (value.releaseDate is Optional.Present) {
      writer.name("releaseDate")
      // Relies on an adapter for Date.type being registered in customScalarAdapters; the JSON form
      // of the java.util.Date comes from that adapter.
      customScalarAdapters.responseAdapterFor<java.util.Date>(Date.type).nullable().present().toJson(writer, customScalarAdapters, value.releaseDate)
    }
    if (value.title is Optional.Present) {
      writer.name("title")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.title)
    }
    if (value.visibility is Optional.Present) {
      writer.name("visibility")
      Visibility_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.visibility)
    }
  }
}
