/*
 * Writes the CreateCampaignMutation campaign variable into an open JSON object; reading variables
 * back throws.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.CreateCampaignMutation
import com.galvoto.type.adapter.CampaignInput_InputAdapter

object CreateCampaignMutation_VariablesAdapter : Adapter<CreateCampaignMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateCampaignMutation {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateCampaignMutation,
  ) {
    writer.name("campaign")
    // obj() wraps CampaignInput_InputAdapter so the campaign fields are written as a nested
    // object.
    CampaignInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.campaign)
  }
}
