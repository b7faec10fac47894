/*
 * Maps the dashboard campaigns query response between JSON and Kotlin objects. Data reads the
 * single "dashboardCampaigns" key and passes its value through a buffered, nullable wrapper to
 * DashboardCampaigns. DashboardCampaigns keeps only __typename itself and leaves the remaining
 * fields to the campaigns fragment adapter, which reads the same object. On output the same
 * nesting is rebuilt: the key, then __typename, then the fragment's fields.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.GetDashboardCampaignsQuery
import com.galvoto.fragment.ExposedDashboardCampaignsFragmentsImpl_ResponseAdapter

object GetDashboardCampaignsQuery_ResponseAdapter {
  /**
   * Reads one object twice: once for __typename, then from the start for the fragment fields. This
   * needs a rewindable reader, which Data supplies through the buffered obj().
   */
  object DashboardCampaigns : Adapter<GetDashboardCampaignsQuery.DashboardCampaigns> {
    /**
     * This list holds a single name, so selectName can only yield index 0 for a match; anything
     * else stops the loop below.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetDashboardCampaignsQuery.DashboardCampaigns {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this, the fragment adapter would start where the loop stopped and could miss the
      // fields already passed over.
      reader.rewind()
      val exposedDashboardCampaignsFragments =
          ExposedDashboardCampaignsFragmentsImpl_ResponseAdapter.ExposedDashboardCampaignsFragments.fromJson(reader, customScalarAdapters)
      // The !! fails with NullPointerException if the object carried no __typename.
      return GetDashboardCampaignsQuery.DashboardCampaigns(
        __typename = __typename!!,
        exposedDashboardCampaignsFragments = exposedDashboardCampaignsFragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetDashboardCampaignsQuery.DashboardCampaigns
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ExposedDashboardCampaignsFragmentsImpl_ResponseAdapter.ExposedDashboardCampaignsFragments.toJson(writer,
          customScalarAdapters, value.exposedDashboardCampaignsFragments)
    }
  }

  object Data : Adapter<GetDashboardCampaignsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("dashboardCampaigns")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetDashboardCampaignsQuery.Data {
      // Null both when the key never appears and when its value is JSON null.
      var _dashboardCampaigns: GetDashboardCampaignsQuery.DashboardCampaigns? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _dashboardCampaigns =
              DashboardCampaigns.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetDashboardCampaignsQuery.Data(
        dashboardCampaigns = _dashboardCampaigns
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetDashboardCampaignsQuery.Data
    ) {
      writer.name("dashboardCampaigns")
      // The nullable() wrapper writes a null dashboardCampaigns as JSON null, so the key is always
      // present in the output.
      DashboardCampaigns.obj(true).nullable().toJson(writer, customScalarAdapters, value.dashboardCampaigns)
    }
  }
}
