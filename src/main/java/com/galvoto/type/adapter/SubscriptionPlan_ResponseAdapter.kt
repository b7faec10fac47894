/*
 * Maps the SubscriptionPlan GraphQL enum to and from a JSON string for Apollo responses and
 * variables, using safeValueOf to read and rawValue to write.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.SubscriptionPlan

object SubscriptionPlan_ResponseAdapter : Adapter<SubscriptionPlan> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionPlan {
    // A null string stops here with a NullPointerException from `!!` rather than yielding a null
    // plan.
    val rawValue = reader.nextString()!!
    return SubscriptionPlan.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SubscriptionPlan,
  ) {
    writer.value(value.rawValue)
  }
}
