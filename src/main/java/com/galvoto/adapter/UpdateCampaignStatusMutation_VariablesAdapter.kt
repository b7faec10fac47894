/*
 * Serializes the statusInput variable of UpdateCampaignStatusMutation as one nested JSON object;
 * the adapter only writes, and fromJson throws IllegalStateException.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.UpdateCampaignStatusMutation
import com.galvoto.type.adapter.UpdateCampaignStatusInput_InputAdapter

object UpdateCampaignStatusMutation_VariablesAdapter : Adapter<UpdateCampaignStatusMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateCampaignStatusMutation {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateCampaignStatusMutation,
  ) {
    writer.name("statusInput")
    // obj() brackets the input adapter's fields so the output is "statusInput":{...}, rather than
    // the fields spilling into the outer variables object.
    UpdateCampaignStatusInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.statusInput)
  }
}
