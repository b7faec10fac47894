/*
 * Converts the dashboard stats query response between JSON and Kotlin objects. Data reads the
 * "dashboardStats" field and passes it through a buffered, nullable wrapper to DashboardStats.
 * DashboardStats collects __typename in a first pass, then rewinds and lets the stats fragment
 * adapter read the same object from the start. Both fromJson methods stop reading at the first
 * name they do not match, and toJson rebuilds the same shape.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.GetDashboardStatsQuery
import com.galvoto.fragment.ExposedDashboardStatsFragmentImpl_ResponseAdapter

object GetDashboardStatsQuery_ResponseAdapter {
  object DashboardStats : Adapter<GetDashboardStatsQuery.DashboardStats> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetDashboardStatsQuery.DashboardStats {
      // Must end up non-null; the !! below throws NullPointerException if the JSON held no
      // __typename.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This works because Data wraps this adapter with obj(true). An unbuffered reader
      // would not support rewinding here.
      reader.rewind()
      // The fragment adapter starts at the object's first field and reads the object in full,
      // after the rewind above.
      val exposedDashboardStatsFragment =
          ExposedDashboardStatsFragmentImpl_ResponseAdapter.ExposedDashboardStatsFragment.fromJson(reader, customScalarAdapters)
      return GetDashboardStatsQuery.DashboardStats(
        __typename = __typename!!,
        exposedDashboardStatsFragment = exposedDashboardStatsFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetDashboardStatsQuery.DashboardStats
    ) {
      // Written first, then the fragment adds its own fields to the same object, which obj() in
      // Data opens and closes.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ExposedDashboardStatsFragmentImpl_ResponseAdapter.ExposedDashboardStatsFragment.toJson(writer,
          customScalarAdapters, value.exposedDashboardStatsFragment)
    }
  }

  object Data : Adapter<GetDashboardStatsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("dashboardStats")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetDashboardStatsQuery.Data {
      // Null both when "dashboardStats" is missing and when it is JSON null.
      var _dashboardStats: GetDashboardStatsQuery.DashboardStats? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only index 0 exists in RESPONSE_NAMES; any other selectName result leaves the loop.
          0 -> _dashboardStats =
              DashboardStats.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetDashboardStatsQuery.Data(
        dashboardStats = _dashboardStats
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetDashboardStatsQuery.Data
    ) {
      writer.name("dashboardStats")
      // nullable() writes null as JSON null, so "dashboardStats" is always emitted.
      DashboardStats.obj(true).nullable().toJson(writer, customScalarAdapters, value.dashboardStats)
    }
  }
}
