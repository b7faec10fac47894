/*
 * Serializes a ContentIdDspInput in which every field is optional, so an all-Absent value writes
 * no keys and obj() around it yields an empty object. fromJson always throws because the type is
 * only sent.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.galvoto.type.ContentIdDspInput

object ContentIdDspInput_InputAdapter : Adapter<ContentIdDspInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentIdDspInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContentIdDspInput,
  ) {
    if(value.icon is Optional.Present) {
      writer.name("icon")
      // icon and logo share ImageFileInput_InputAdapter, so both are written with the same
      // nested-object shape, or as JSON null when Present(null).
      ImageFileInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.icon)
    }
    if(value.id is Optional.Present) {
      writer.name("id")
      // id uses LongAdapter wrapped in nullable(), which writes JSON null for Present(null) and
      // the number otherwise, while Absent skips the key.
      LongAdapter.nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
    if(value.internalId is Optional.Present) {
      writer.name("internalId")
      // internalId goes through the DspInternalId enum adapter rather than a string adapter,
      // unlike name below.
      DspInternalId_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.internalId)
    }
    if(value.logo is Optional.Present) {
      writer.name("logo")
      ImageFileInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.logo)
    }
    if(value.name is Optional.Present) {
      writer.name("name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.name)
    }
  }
}
