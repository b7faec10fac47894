/*
 * Converts RmBillingInterval to and from a JSON string. It resolves incoming text with
 * RmBillingInterval.safeValueOf and emits rawValue.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.RmBillingInterval

object RmBillingInterval_ResponseAdapter : Adapter<RmBillingInterval> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RmBillingInterval {
    // A null string throws at the !!, so this method never returns a null RmBillingInterval.
    val rawValue = reader.nextString()!!
    return RmBillingInterval.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RmBillingInterval,
  ) {
    writer.value(value.rawValue)
  }
}
