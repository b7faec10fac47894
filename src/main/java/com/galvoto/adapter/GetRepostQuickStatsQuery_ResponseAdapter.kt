package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetRepostQuickStatsQuery
import com.galvoto.fragment.ExposedRepostQuickStatsFragmentImpl_ResponseAdapter

object GetRepostQuickStatsQuery_ResponseAdapter {
  object Data : Adapter<GetRepostQuickStatsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("quickStats")

    /**
     * Converts repost quick-stats query responses between JSON and the GetRepostQuickStatsQuery
     * types. Data reads one optional quickStats object through QuickStats. QuickStats takes
     * __typename, rewinds the buffered object and hands it to the exposed-stats fragment adapter
     * for the remaining fields. Serialising writes __typename first and then the fragment's fields
     * into that same object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRepostQuickStatsQuery.Data {
      var _quickStats: GetRepostQuickStatsQuery.QuickStats? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object so QuickStats.fromJson can rewind it. The outer nullable
          // lets an explicit null or a missing key yield null quickStats.
          0 -> _quickStats = QuickStats.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetRepostQuickStatsQuery.Data(
        quickStats = _quickStats
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetRepostQuickStatsQuery.Data
    ) {
      writer.name("quickStats")
      // The same adapter chain as in reading, so a null quickStats is written as JSON null.
      QuickStats.obj(true).nullable().toJson(writer, customScalarAdapters, value.quickStats)
    }
  }

  object QuickStats : Adapter<GetRepostQuickStatsQuery.QuickStats> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRepostQuickStatsQuery.QuickStats {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Re-read the same object so the fragment adapter sees all its fields
      reader.rewind()
      // The fragment adapter reads its own fields from the start of the object, in whatever order
      // they appear.
      val exposedRepostQuickStatsFragment = ExposedRepostQuickStatsFragmentImpl_ResponseAdapter.ExposedRepostQuickStatsFragment.fromJson(reader, customScalarAdapters)
      // A response object lacking __typename makes the !! throw instead of building QuickStats.
      return GetRepostQuickStatsQuery.QuickStats(
        __typename = __typename!!,
        exposedRepostQuickStatsFragment = exposedRepostQuickStatsFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetRepostQuickStatsQuery.QuickStats
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ExposedRepostQuickStatsFragmentImpl_ResponseAdapter.ExposedRepostQuickStatsFragment.toJson(writer, customScalarAdapters, value.exposedRepostQuickStatsFragment)
    }
  }
}
