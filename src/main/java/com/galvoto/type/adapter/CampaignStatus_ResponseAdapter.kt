/*
 * Bridges CampaignStatus and its JSON string: one string token is read and looked up with
 * safeValueOf, and rawValue is written out.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.CampaignStatus

object CampaignStatus_ResponseAdapter : Adapter<CampaignStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CampaignStatus {
    // The !! throws for a JSON null, so this adapter on its own handles only non-null fields.
    val rawValue = reader.nextString()!!
    return CampaignStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CampaignStatus,
  ) {
    writer.value(value.rawValue)
  }
}
