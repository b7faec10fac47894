/*
 * Reads and writes the VocalGender GraphQL enum for Apollo as a plain JSON string, parsed by
 * safeValueOf and written from rawValue.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.VocalGender

object VocalGender_ResponseAdapter : Adapter<VocalGender> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VocalGender {
    // Because of `!!`, a null string throws a NullPointerException rather than producing a null
    // value.
    val rawValue = reader.nextString()!!
    return VocalGender.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VocalGender,
  ) {
    writer.value(value.rawValue)
  }
}
