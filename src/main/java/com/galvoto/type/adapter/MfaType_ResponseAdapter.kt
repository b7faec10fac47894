/*
 * Reads MfaType from a JSON string via MfaType.safeValueOf, and writes it back as rawValue.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.MfaType

object MfaType_ResponseAdapter : Adapter<MfaType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MfaType {
    // The !! turns a null string into a NullPointerException, so a null never reaches safeValueOf.
    val rawValue = reader.nextString()!!
    return MfaType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MfaType,
  ) {
    writer.value(value.rawValue)
  }
}
