/*
 * Writes the single campaignOverview variable of CampaignOverviewMutation into an open JSON
 * object; fromJson throws.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.CampaignOverviewMutation
import com.galvoto.type.adapter.CampaignOverviewInput_InputAdapter

object CampaignOverviewMutation_VariablesAdapter : Adapter<CampaignOverviewMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CampaignOverviewMutation {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CampaignOverviewMutation,
  ) {
    writer.name("campaignOverview")
    // Written on every call as a nested object, with obj() wrapping
    // CampaignOverviewInput_InputAdapter.
    CampaignOverviewInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.campaignOverview)
  }
}
