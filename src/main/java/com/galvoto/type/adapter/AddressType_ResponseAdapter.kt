/*
 * Parses an AddressType from a JSON string through safeValueOf and serializes it as rawValue; as
 * an object, it is one shared, stateless instance.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.AddressType

object AddressType_ResponseAdapter : Adapter<AddressType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddressType {
    // The !! throws on a null token, so optional address types need a nullable() wrapper around
    // this adapter.
    val rawValue = reader.nextString()!!
    return AddressType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AddressType,
  ) {
    writer.value(value.rawValue)
  }
}
