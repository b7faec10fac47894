/*
 * Serializes a VideoInput into the fields of a JSON object the caller has already opened on the
 * writer, for sending as a GraphQL input. Each optional property is written only when it is
 * Optional.Present, so an absent value leaves the key out while a present null writes an explicit
 * null. youTubeId has no such check and is written every time. Reading is rejected, because this
 * type only goes from client to server.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.galvoto.type.Date
import com.galvoto.type.VideoInput

object VideoInput_InputAdapter : Adapter<VideoInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VideoInput,
  ) {
    if (`value`.description is Optional.Present) {
      writer.name("description")
      // present() unwraps the Optional, and the nullable string adapter then writes either the
      // text or null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.description)
    }
    if (`value`.featured is Optional.Present) {
      writer.name("featured")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.featured)
    }
    if (`value`.inventoryMetadata is Optional.Present) {
      writer.name("inventoryMetadata")
      InventoryMetadataInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.inventoryMetadata)
    }
    if (`value`.keys is Optional.Present) {
      writer.name("keys")
      NullableStringAdapter.list().nullable().present()
          .toJson(writer, customScalarAdapters, value.keys)
    }
    if (`value`.metadata is Optional.Present) {
      writer.name("metadata")
      MetadataInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.metadata)
    }
    if (`value`.releaseDate is Optional.Present) {
      writer.name("releaseDate")
      // The date codec is not fixed here: it is looked up in customScalarAdapters under the Date
      // scalar type, so the mapping the client registered decides the wire format.
      customScalarAdapters.responseAdapterFor<java.util.Date>(Date.type).nullable().present()
          .toJson(writer, customScalarAdapters, value.releaseDate)
    }
    if (`value`.title is Optional.Present) {
      writer.name("title")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.title)
    }
    if (`value`.visibility is Optional.Present) {
      writer.name("visibility")
      Visibility_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.visibility)
    }
    // Unlike the fields above, youTubeId is a plain non-Optional String, so it is always sent and
    // is never null on the wire.
    writer.name("youTubeId")
    StringAdapter.toJson(writer, customScalarAdapters, value.youTubeId)
  }
}
