/*
 * Converts KeyNote between the enum and one JSON string. Reading goes through KeyNote.safeValueOf,
 * and writing emits rawValue.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.KeyNote

object KeyNote_ResponseAdapter : Adapter<KeyNote> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): KeyNote {
    val rawValue = reader.nextString()!!
    return KeyNote.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: KeyNote,
  ) {
    // This writes rawValue, the text the enum stores for each case, not the Kotlin constant name.
    writer.value(value.rawValue)
  }
}
