/*
 * Decodes a BuyerType from a JSON string by way of safeValueOf, and encodes one as its rawValue.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.BuyerType

object BuyerType_ResponseAdapter : Adapter<BuyerType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BuyerType {
    // A null token stops here with an exception from the !! rather than reaching safeValueOf.
    val rawValue = reader.nextString()!!
    return BuyerType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BuyerType,
  ) {
    writer.value(value.rawValue)
  }
}
