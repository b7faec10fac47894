/*
 * Converts OfferStatus to and from one JSON string. It resolves input with OfferStatus.safeValueOf
 * and emits rawValue when writing.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.OfferStatus

object OfferStatus_ResponseAdapter : Adapter<OfferStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OfferStatus {
    // The !! makes a null string throw a NullPointerException before any OfferStatus is looked up.
    val rawValue = reader.nextString()!!
    return OfferStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OfferStatus,
  ) {
    writer.value(value.rawValue)
  }
}
