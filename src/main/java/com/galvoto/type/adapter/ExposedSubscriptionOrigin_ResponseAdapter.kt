/*
 * Maps ExposedSubscriptionOrigin to and from a single JSON string: reads go through
 * ExposedSubscriptionOrigin.safeValueOf, and writes emit the value's rawValue.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.ExposedSubscriptionOrigin

object ExposedSubscriptionOrigin_ResponseAdapter : Adapter<ExposedSubscriptionOrigin> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExposedSubscriptionOrigin {
    // A null token makes the !! throw a NullPointerException.
    val rawValue = reader.nextString()!!
    return ExposedSubscriptionOrigin.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ExposedSubscriptionOrigin,
  ) {
    writer.value(value.rawValue)
  }
}
