/*
 * Converts the quick-stats query response between JSON and Kotlin. Data reads and writes the root
 * "quickStats" key. QuickStats turns the nested object into a __typename plus an
 * exposed-quick-stats fragment, which that fragment's own adapter decodes. Reading QuickStats
 * takes two passes over one object, a typename pass and then a fragment pass after a rewind, so
 * Data always wraps it with obj(true), the buffered form.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.GetQuickStatsQuery
import com.galvoto.fragment.ExposedQuickStatsFragmentImpl_ResponseAdapter

public object GetQuickStatsQuery_ResponseAdapter {
  /**
   * Maps an object of type [GetQuickStatsQuery.Data] to and from JSON
   *
   */
  public object Data : Adapter<GetQuickStatsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("quickStats")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetQuickStatsQuery.Data {
      var _quickStats: GetQuickStatsQuery.QuickStats? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() maps a JSON null to a null quickStats. For an object, QuickStats.fromJson
          // runs inside the buffered obj wrapper.
          0 -> _quickStats = QuickStats.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // If the loop never matched "quickStats", the result carries null rather than failing.
      return GetQuickStatsQuery.Data(
        quickStats = _quickStats
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetQuickStatsQuery.Data,
    ) {
      writer.name("quickStats")
      QuickStats.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.quickStats)
    }
  }

  /**
   * Maps an object of type [GetQuickStatsQuery.QuickStats] to and from JSON
   *
   */
  public object QuickStats : Adapter<GetQuickStatsQuery.QuickStats> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetQuickStatsQuery.QuickStats {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The typename loop must run first and the rewind second. The fragment adapter then reads
      // the whole object again from its start.
      reader.rewind()
      val exposedQuickStatsFragment =
          ExposedQuickStatsFragmentImpl_ResponseAdapter.ExposedQuickStatsFragment.fromJson(reader,
          customScalarAdapters)

      // The !! throws when the response omitted __typename.
      return GetQuickStatsQuery.QuickStats(
        __typename = __typename!!,
        exposedQuickStatsFragment = exposedQuickStatsFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetQuickStatsQuery.QuickStats,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields follow __typename inside the same object. No beginObject is written
      // here; that comes from the obj wrapper in Data.
      ExposedQuickStatsFragmentImpl_ResponseAdapter.ExposedQuickStatsFragment.toJson(writer,
          customScalarAdapters, value.exposedQuickStatsFragment)
    }
  }
}
