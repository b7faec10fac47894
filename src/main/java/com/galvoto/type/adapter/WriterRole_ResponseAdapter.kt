/*
 * Converts the WriterRole GraphQL enum between Apollo JSON and Kotlin, parsing the string via
 * safeValueOf and writing rawValue.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.WriterRole

object WriterRole_ResponseAdapter : Adapter<WriterRole> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WriterRole {
    // The `!!` makes a null string fail with a NullPointerException rather than return a null
    // role.
    val rawValue = reader.nextString()!!
    return WriterRole.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: WriterRole,
  ) {
    writer.value(value.rawValue)
  }
}
