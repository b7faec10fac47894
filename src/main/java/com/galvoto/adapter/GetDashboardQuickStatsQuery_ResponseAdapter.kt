/*
 * Reads and writes the JSON response of the dashboard quick stats query. Data takes the one
 * "quickStats" field and hands it, through a buffered and nullable wrapper, to QuickStats.
 * QuickStats first scans the object for __typename, then rewinds and passes the whole object to
 * the quick stats fragment adapter. On output, Data writes the key, and QuickStats writes
 * __typename followed by the fragment's fields.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.GetDashboardQuickStatsQuery
import com.galvoto.fragment.ExposedDashboardQuickStatsFragmentImpl_ResponseAdapter

object GetDashboardQuickStatsQuery_ResponseAdapter {
  object Data : Adapter<GetDashboardQuickStatsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("quickStats")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetDashboardQuickStatsQuery.Data {
      // Left null if "quickStats" is missing or null in the JSON.
      var _quickStats: GetDashboardQuickStatsQuery.QuickStats? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffering is required here because QuickStats.fromJson rewinds the reader, which only
          // a buffered object allows.
          0 -> _quickStats =
              QuickStats.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetDashboardQuickStatsQuery.Data(
        quickStats = _quickStats
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetDashboardQuickStatsQuery.Data
    ) {
      writer.name("quickStats")
      // A null quickStats is written as JSON null by nullable(), not left out.
      QuickStats.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.quickStats)
    }
  }

  object QuickStats : Adapter<GetDashboardQuickStatsQuery.QuickStats> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetDashboardQuickStatsQuery.QuickStats {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Goes back to the start of the object so the fragment adapter reads every field, including
      // ones the loop above skipped past.
      reader.rewind()
      val exposedDashboardQuickStatsFragment =
          ExposedDashboardQuickStatsFragmentImpl_ResponseAdapter.ExposedDashboardQuickStatsFragment.fromJson(reader, customScalarAdapters)
      // The !! throws NullPointerException when __typename was absent, so a quickStats object
      // without it fails to parse.
      return GetDashboardQuickStatsQuery.QuickStats(
        __typename = __typename!!,
        exposedDashboardQuickStatsFragment = exposedDashboardQuickStatsFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetDashboardQuickStatsQuery.QuickStats
    ) {
      // obj() in Data opens and closes the surrounding JSON object, so only the fields are written
      // here.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ExposedDashboardQuickStatsFragmentImpl_ResponseAdapter.ExposedDashboardQuickStatsFragment.toJson(writer,
          customScalarAdapters, value.exposedDashboardQuickStatsFragment)
    }
  }
}
