/*
 * Converts DistributionPartner to and from a single JSON string, resolving reads with
 * DistributionPartner.safeValueOf and writing rawValue.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.DistributionPartner

object DistributionPartner_ResponseAdapter : Adapter<DistributionPartner> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DistributionPartner {
    // A JSON null fails at the !! with a NullPointerException.
    val rawValue = reader.nextString()!!
    return DistributionPartner.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DistributionPartner,
  ) {
    writer.value(value.rawValue)
  }
}
