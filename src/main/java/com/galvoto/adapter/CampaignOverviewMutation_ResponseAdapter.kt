/*
 * Converts the campaign overview mutation result between JSON and its Kotlin model. Data reads
 * campaignOverview and hands its object to CampaignOverview through obj(true).nullable(); that
 * wrapper turns JSON null into a null property and buffers a present object. The buffer lets
 * CampaignOverview first pick out __typename and then rewind, so the exposed campaign overview
 * fragment can read the whole object. toJson runs the same chain in reverse and nests the
 * fragment's fields beside __typename. Data appears second, but as an object it can reference
 * CampaignOverview in any order.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.CampaignOverviewMutation
import com.galvoto.fragment.ExposedCampaignOverviewFragmentImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UnusedImport", "LocalVariableName", "CanBeVal", "PropertyName", "EnumEntryName",
    "ClassName", "FunctionName", "FunctionNaming")
public object CampaignOverviewMutation_ResponseAdapter {
  public object CampaignOverview : Adapter<CampaignOverviewMutation.CampaignOverview> {
    /**
     * Only __typename is selected here; every other field is left for the fragment adapter after
     * the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CampaignOverviewMutation.CampaignOverview {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind works only because Data wrapped this adapter with obj(true); without buffering, the
      // fragment could not see fields already passed.
      reader.rewind()
      val _exposedCampaignOverviewFragment = ExposedCampaignOverviewFragmentImpl_ResponseAdapter.ExposedCampaignOverviewFragment.fromJson(reader, customScalarAdapters)
      // A missing __typename makes the !! throw NullPointerException.
      return CampaignOverviewMutation.CampaignOverview(
        __typename = __typename!!,
        exposedCampaignOverviewFragment = _exposedCampaignOverviewFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CampaignOverviewMutation.CampaignOverview) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment writes its fields into the object opened by the obj wrapper, after
      // __typename.
      ExposedCampaignOverviewFragmentImpl_ResponseAdapter.ExposedCampaignOverviewFragment.toJson(writer, customScalarAdapters, value.exposedCampaignOverviewFragment)
    }
  }

  public object Data : Adapter<CampaignOverviewMutation.Data> {
    /**
     * selectName returns the position in this list, so branch 0 is campaignOverview.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "campaignOverview"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CampaignOverviewMutation.Data {
      var _campaignOverview: CampaignOverviewMutation.CampaignOverview? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // If campaignOverview never appears, the local stays null and Data is built with a null
          // overview.
          0 -> _campaignOverview = CampaignOverview.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CampaignOverviewMutation.Data(
        campaignOverview = _campaignOverview
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CampaignOverviewMutation.Data) {
      writer.name("campaignOverview")
      // A null campaignOverview is written as JSON null by the nullable wrapper.
      CampaignOverview.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.campaignOverview)
    }
  }
}
