/*
 * Reads an AudioType from the next JSON string with safeValueOf and writes it back as rawValue;
 * the object holds no state.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.AudioType

object AudioType_ResponseAdapter : Adapter<AudioType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AudioType {
    // A JSON null makes the !! throw before any lookup takes place.
    val rawValue = reader.nextString()!!
    return AudioType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AudioType,
  ) {
    writer.value(value.rawValue)
  }
}
