/*
 * Converts CampaignType between the enum and its JSON string, reading with safeValueOf and writing
 * the constant's rawValue.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.CampaignType

object CampaignType_ResponseAdapter : Adapter<CampaignType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CampaignType {
    // Reads exactly one token; a JSON null makes the !! throw, so optional fields need a
    // nullable() wrapper.
    val rawValue = reader.nextString()!!
    return CampaignType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CampaignType,
  ) {
    writer.value(value.rawValue)
  }
}
