/*
 * Writes a CampaignInput's fields into a JSON object opened by the caller, as GraphQL variables.
 * Six fields are written every time: bidAmount, campaignType, dailyAmount, entityId, startDate and
 * title. The rest are written only when they are Optional.Present. Keys are emitted in the fixed
 * order of the statements, with required and optional fields interleaved.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.galvoto.type.CampaignInput
import com.galvoto.type.Date

@Suppress("NAME_SHADOWING")
object CampaignInput_InputAdapter : Adapter<CampaignInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CampaignInput {
    // Always throws, because this input object is only written and never read from a response.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CampaignInput,
  ) {
    if (value.applyPromoteCredits is Optional.Present) {
      writer.name("applyPromoteCredits")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.applyPromoteCredits)
    }

    writer.name("bidAmount")
    // bidAmount and dailyAmount are written as JSON numbers through DoubleAdapter, with no null or
    // Optional handling.
    DoubleAdapter.toJson(writer, customScalarAdapters, value.bidAmount)

    writer.name("campaignType")
    CampaignType_ResponseAdapter.toJson(writer, customScalarAdapters, value.campaignType)

    writer.name("dailyAmount")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.dailyAmount)

    if (value.endDate is Optional.Present) {
      writer.name("endDate")
      customScalarAdapters.responseAdapterFor<java.util.Date>(Date.type).nullable().present().toJson(writer,
          customScalarAdapters, value.endDate)
    }

    writer.name("entityId")
    StringAdapter.toJson(writer, customScalarAdapters, value.entityId)

    writer.name("startDate")
    // Unlike endDate, startDate has no nullable() or present() wrapper. The Date scalar adapter is
    // typed as Any and receives the value directly, with no Optional check.
    customScalarAdapters.responseAdapterFor<Any>(Date.type).toJson(writer, customScalarAdapters,
        value.startDate)

    if (value.targetCountries is Optional.Present) {
      writer.name("targetCountries")
      // Each element may be null: Present(listOf("US", null)) writes ["US", null].
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.targetCountries)
    }

    if (value.targetKeywords is Optional.Present) {
      writer.name("targetKeywords")
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.targetKeywords)
    }

    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
  }
}
