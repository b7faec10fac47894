/*
 * Writes ActivityInput as JSON name/value pairs in alphabetical order, passing the nested access
 * value to AccessInput_InputAdapter wrapped in obj(), enum fields to response adapters and scalars
 * to built-in adapters. The fields action and itemId are written on every call as required values,
 * while every other field is emitted only when Present. Reading from JSON always throws.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.ActivityInput

object ActivityInput_InputAdapter : Adapter<ActivityInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActivityInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ActivityInput,
  ) {
    if (value.access is Optional.Present) {
      writer.name("access")
      AccessInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.access)
    }
    // action is not wrapped in Optional, so its name and value are always written, with no null
    // handling, through Action_ResponseAdapter.
    writer.name("action")
    Action_ResponseAdapter.toJson(writer, customScalarAdapters, value.action)
    if (value.actorId is Optional.Present) {
      writer.name("actorId")
      // NullableStringAdapter already accepts null, so only present() is added, and Present(null)
      // writes actorId: null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.actorId)
    }
    if (value.code is Optional.Present) {
      writer.name("code")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.code)
    }
    if (value.count is Optional.Present) {
      writer.name("count")
      // LongAdapter rejects null, so nullable() comes before present(): Present(5L) writes count:
      // 5 and Present(null) writes count: null.
      LongAdapter.nullable().present().toJson(writer, customScalarAdapters, value.count)
    }
    writer.name("itemId")
    // itemId is required, written through a plain StringAdapter with no Optional check.
    StringAdapter.toJson(writer, customScalarAdapters, value.itemId)
    if (value.itemType is Optional.Present) {
      writer.name("itemType")
      com.galvoto.type.adapter.ItemType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.itemType)
    }
    if (value.message is Optional.Present) {
      writer.name("message")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.message)
    }
    if (value.position is Optional.Present) {
      writer.name("position")
      LongAdapter.nullable().present().toJson(writer, customScalarAdapters, value.position)
    }
    if (value.queryId is Optional.Present) {
      writer.name("queryId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.queryId)
    }
  }
}
