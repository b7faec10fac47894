/*
 * Converts the followers quick-stats response between JSON and Kotlin. Data reads the quickStats
 * object, and QuickStats reads its __typename before rewinding and handing the same object to the
 * followers-downloads fragment adapter. That rewind relies on Data wrapping QuickStats in
 * obj(true), which buffers the object so it can be read twice. Writing follows the same order:
 * __typename first, then the fragment's fields.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetFollowersQuickStatsQuery
import com.galvoto.fragment.ExposedFollowersDownloadsQuickStatsFragmentImpl_ResponseAdapter

object GetFollowersQuickStatsQuery_ResponseAdapter {
  object Data : Adapter<GetFollowersQuickStatsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "quickStats"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetFollowersQuickStatsQuery.Data {
      // Stays null when quickStats is absent or JSON null, because only index 0 assigns it.
      var _quickStats: GetFollowersQuickStatsQuery.QuickStats? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers quickStats because QuickStats.fromJson rewinds it; nullable() maps a
          // JSON null to a null field.
          0 -> _quickStats = QuickStats.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetFollowersQuickStatsQuery.Data(
        quickStats = _quickStats
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetFollowersQuickStatsQuery.Data
    ) {
      writer.name("quickStats")
      QuickStats.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.quickStats)
    }
  }

  object QuickStats : Adapter<GetFollowersQuickStatsQuery.QuickStats> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Two passes over one object: the loop keeps only __typename and stops at the object's end.
     * After the rewind, the fragment adapter starts again at the first key and reads the fields it
     * needs.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetFollowersQuickStatsQuery.QuickStats {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Re-read the same object so the fragment adapter sees all of its fields
      reader.rewind()
      val exposedFollowersDownloadsQuickStatsFragment =
          ExposedFollowersDownloadsQuickStatsFragmentImpl_ResponseAdapter.ExposedFollowersDownloadsQuickStatsFragment.fromJson(reader, customScalarAdapters)
      // __typename!! throws if the key never appeared in the object.
      return GetFollowersQuickStatsQuery.QuickStats(
        __typename = __typename!!,
        exposedFollowersDownloadsQuickStatsFragment = exposedFollowersDownloadsQuickStatsFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetFollowersQuickStatsQuery.QuickStats
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment's fields into the object that already holds __typename, keeping toJson
      // the mirror of the two-pass read.
      ExposedFollowersDownloadsQuickStatsFragmentImpl_ResponseAdapter.ExposedFollowersDownloadsQuickStatsFragment.toJson(writer,
          customScalarAdapters, value.exposedFollowersDownloadsQuickStatsFragment)
    }
  }
}
