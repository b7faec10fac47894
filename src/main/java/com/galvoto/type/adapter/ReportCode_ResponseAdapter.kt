/*
 * Serializes ReportCode as a single JSON string. It reads through ReportCode.safeValueOf and
 * writes rawValue.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.ReportCode

object ReportCode_ResponseAdapter : Adapter<ReportCode> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReportCode {
    val rawValue = reader.nextString()!!
    return ReportCode.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ReportCode,
  ) {
    // Output uses rawValue, the text stored for each case, not the Kotlin constant name.
    writer.value(value.rawValue)
  }
}
