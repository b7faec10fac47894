/*
 * Parses a CampaignUpdateStatus from a single JSON string via safeValueOf and serializes it as
 * rawValue, with no state kept in the object.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.CampaignUpdateStatus

object CampaignUpdateStatus_ResponseAdapter : Adapter<CampaignUpdateStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CampaignUpdateStatus {
    // The !! fails on a null token; how an unrecognised string is mapped is left to safeValueOf.
    val rawValue = reader.nextString()!!
    return CampaignUpdateStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CampaignUpdateStatus,
  ) {
    writer.value(value.rawValue)
  }
}
