/*
 * Converts ProductFeatureValueType to and from a JSON string. Input is resolved by
 * ProductFeatureValueType.safeValueOf, and output is written as rawValue.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.ProductFeatureValueType

object ProductFeatureValueType_ResponseAdapter : Adapter<ProductFeatureValueType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductFeatureValueType {
    // The !! means a null string raises a NullPointerException instead of reaching the enum
    // lookup.
    val rawValue = reader.nextString()!!
    return ProductFeatureValueType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProductFeatureValueType,
  ) {
    writer.value(value.rawValue)
  }
}
