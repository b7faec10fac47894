/*
 * Maps AssetStatus to and from the string form used in JSON: it reads one string token, looks it
 * up with safeValueOf, and writes rawValue out.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.AssetStatus

object AssetStatus_ResponseAdapter : Adapter<AssetStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AssetStatus {
    // The !! rejects a JSON null, so this adapter only fits non-null fields unless it is wrapped.
    val rawValue = reader.nextString()!!
    return AssetStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AssetStatus,
  ) {
    writer.value(value.rawValue)
  }
}
