/*
 * Converts RecipientType to and from a JSON string. It resolves input with
 * RecipientType.safeValueOf and emits rawValue.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.RecipientType

object RecipientType_ResponseAdapter : Adapter<RecipientType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecipientType {
    // The !! turns a null from nextString into a NullPointerException before the enum lookup.
    val rawValue = reader.nextString()!!
    return RecipientType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RecipientType,
  ) {
    writer.value(value.rawValue)
  }
}
