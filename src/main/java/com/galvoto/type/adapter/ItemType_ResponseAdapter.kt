/*
 * Maps ItemType to and from its JSON string. fromJson resolves the read text with
 * ItemType.safeValueOf, and toJson emits rawValue.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.ItemType

object ItemType_ResponseAdapter : Adapter<ItemType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ItemType {
    // The !! makes a JSON null fail here with a NullPointerException instead of becoming an
    // ItemType.
    val rawValue = reader.nextString()!!
    return ItemType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ItemType,
  ) {
    writer.value(value.rawValue)
  }
}
