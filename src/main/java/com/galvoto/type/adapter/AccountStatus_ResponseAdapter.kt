/*
 * Decodes an AccountStatus from one JSON string token via safeValueOf and encodes it as its
 * rawValue; the adapter keeps no state.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.AccountStatus

object AccountStatus_ResponseAdapter : Adapter<AccountStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountStatus {
    // Only the null check happens here; safeValueOf decides what an unrecognised string becomes.
    val rawValue = reader.nextString()!!
    return AccountStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AccountStatus,
  ) {
    writer.value(value.rawValue)
  }
}
