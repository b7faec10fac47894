/*
 * Converts the campaign query's JSON response into GetCampaignQuery data objects and back. Data
 * reads the top-level "campaign" key and passes its object to Campaign, wrapped so that it may be
 * null and is buffered. Campaign reads __typename in a first pass, then rewinds so the
 * campaign-details fragment adapter can read the same object a second time. Writing follows the
 * same path: Data writes the key, then Campaign writes __typename and the fragment's fields into
 * one object.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetCampaignQuery
import com.galvoto.fragment.ExposedCampaignDetailsFragmentImpl_ResponseAdapter

@Suppress("UNCHECKED_CAST")
object GetCampaignQuery_ResponseAdapter {
  object Campaign : Adapter<GetCampaignQuery.Campaign> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Any selectName result other than 0 ends the loop, so this pass reads only __typename and
     * leaves every other field to the fragment adapter after the rewind.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCampaignQuery.Campaign {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment fields
      reader.rewind()
      // The rewind only works because Data reads this object through obj(true), which buffers it.
      val exposedCampaignDetailsFragment =
          ExposedCampaignDetailsFragmentImpl_ResponseAdapter.ExposedCampaignDetailsFragment.fromJson(reader, customScalarAdapters)

      // If the object had no __typename, the variable is still null here and !! throws.
      return GetCampaignQuery.Campaign(
        __typename = __typename!!,
        exposedCampaignDetailsFragment = exposedCampaignDetailsFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCampaignQuery.Campaign
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields land in the same JSON object, which the obj wrapper in Data opens
      // and closes around this call.
      ExposedCampaignDetailsFragmentImpl_ResponseAdapter.ExposedCampaignDetailsFragment.toJson(writer, customScalarAdapters,
          value.exposedCampaignDetailsFragment)
    }
  }

  object Data : Adapter<GetCampaignQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("campaign")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCampaignQuery.Data {
      // This stays null when the response has no "campaign" key.
      var campaign: GetCampaignQuery.Campaign? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() maps a JSON null to a null campaign, and obj(true) opens and buffers the
          // nested object for the rewind in Campaign.fromJson.
          0 -> campaign = Campaign.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetCampaignQuery.Data(
        campaign = campaign
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCampaignQuery.Data
    ) {
      writer.name("campaign")
      Campaign.obj(true).nullable().toJson(writer, customScalarAdapters, value.campaign)
    }
  }
}
