/*
 * Reads Section from a JSON string with Section.safeValueOf, and writes it back as rawValue.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.Section

object Section_ResponseAdapter : Adapter<Section> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Section {
    val rawValue = reader.nextString()!!
    return Section.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Section,
  ) {
    // This writes rawValue, the enum's stored text for the case, not its Kotlin constant name.
    writer.value(value.rawValue)
  }
}
