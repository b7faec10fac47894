/*
 * Converts IdentityVerificationStatus to and from one JSON string: reads resolve through
 * IdentityVerificationStatus.safeValueOf, and writes emit rawValue, so a read followed by a write
 * gives back the same string.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.IdentityVerificationStatus

object IdentityVerificationStatus_ResponseAdapter : Adapter<IdentityVerificationStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IdentityVerificationStatus {
    // A JSON null fails at the !! with a NullPointerException before safeValueOf runs.
    val rawValue = reader.nextString()!!
    return IdentityVerificationStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: IdentityVerificationStatus,
  ) {
    writer.value(value.rawValue)
  }
}
