/*
 * Serializes a CampaignOverviewInput into a JSON object opened by the caller, for GraphQL
 * variables. It always writes bidAmount, dailyAmount and startDate, and writes applyPromoteCredits
 * and endDate only when they are Optional.Present.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.galvoto.type.CampaignOverviewInput
import com.galvoto.type.Date

@Suppress("NAME_SHADOWING")
object CampaignOverviewInput_InputAdapter : Adapter<CampaignOverviewInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CampaignOverviewInput {
    // Reading this input type back is unsupported, so the call always throws
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CampaignOverviewInput,
  ) {
    if (value.applyPromoteCredits is Optional.Present) {
      writer.name("applyPromoteCredits")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.applyPromoteCredits)
    }

    writer.name("bidAmount")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.bidAmount)

    writer.name("dailyAmount")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.dailyAmount)

    if (value.endDate is Optional.Present) {
      writer.name("endDate")
      // endDate uses the Date adapter wrapped with nullable() and present(), so Present(null)
      // writes null and Absent omits the key.
      customScalarAdapters.responseAdapterFor<java.util.Date>(Date.type).nullable().present().toJson(writer,
          customScalarAdapters, value.endDate)
    }

    writer.name("startDate")
    // startDate is required: it is written every time through the Date adapter typed as Any, with
    // no Optional unwrapping.
    customScalarAdapters.responseAdapterFor<Any>(Date.type).toJson(writer, customScalarAdapters,
        value.startDate)
  }
}
