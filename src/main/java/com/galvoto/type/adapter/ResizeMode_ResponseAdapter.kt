/*
 * Reads ResizeMode from a JSON string using ResizeMode.safeValueOf, and writes it back as
 * rawValue.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.ResizeMode

object ResizeMode_ResponseAdapter : Adapter<ResizeMode> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResizeMode {
    // A null string fails at the !! with a NullPointerException before any ResizeMode is returned.
    val rawValue = reader.nextString()!!
    return ResizeMode.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ResizeMode,
  ) {
    writer.value(value.rawValue)
  }
}
