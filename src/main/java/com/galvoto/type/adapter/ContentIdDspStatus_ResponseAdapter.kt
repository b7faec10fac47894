/*
 * Reads a ContentIdDspStatus from the next JSON string with safeValueOf and writes it as its
 * rawValue.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.ContentIdDspStatus

object ContentIdDspStatus_ResponseAdapter : Adapter<ContentIdDspStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentIdDspStatus {
    // The !! throws when the token is JSON null, so this adapter covers only non-null fields
    // unless it is wrapped.
    val rawValue = reader.nextString()!!
    return ContentIdDspStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContentIdDspStatus,
  ) {
    writer.value(value.rawValue)
  }
}
