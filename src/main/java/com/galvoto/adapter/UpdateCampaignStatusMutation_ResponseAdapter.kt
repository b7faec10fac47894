/*
 * Converts the campaign status update response to and from UpdateCampaignStatusMutation.Data,
 * which carries one optional Boolean named updateCampaignStatus.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.UpdateCampaignStatusMutation

object UpdateCampaignStatusMutation_ResponseAdapter {

  object Data : Adapter<UpdateCampaignStatusMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("updateCampaignStatus")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateCampaignStatusMutation.Data {
      // A missing key and an explicit JSON null both become null in Data, so code reading Data
      // cannot tell them apart.
      var updateCampaignStatus: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> updateCampaignStatus = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateCampaignStatusMutation.Data(
        updateCampaignStatus = updateCampaignStatus
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateCampaignStatusMutation.Data) {
      writer.name("updateCampaignStatus")
      // A null value is written as JSON null under the key; the key is not omitted.
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.updateCampaignStatus)
    }
  }
}
