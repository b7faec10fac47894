/*
 * Turns the quickStats result of GetCommentsQuickStatsQuery into model objects and back into JSON.
 * Data reads quickStats and delegates to QuickStats through an object wrapper that buffers the
 * JSON and accepts null. QuickStats scans for __typename, rewinds the buffer, and gives the full
 * object to the ExposedCommentsDownloadsQuickStatsFragment adapter. toJson emits __typename and
 * then lets the fragment adapter write its fields into that same object.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetCommentsQuickStatsQuery
import com.galvoto.fragment.ExposedCommentsDownloadsQuickStatsFragmentImpl_ResponseAdapter

object GetCommentsQuickStatsQuery_ResponseAdapter {
  object Data : Adapter<GetCommentsQuickStatsQuery.Data> {
    /**
     * Index 0 of this list is the only case fromJson handles; any other selectName result ends its
     * loop.
     */
    val RESPONSE_NAMES: List<String> = listOf("quickStats")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCommentsQuickStatsQuery.Data {
      var _quickStats: GetCommentsQuickStatsQuery.QuickStats? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object, which the later rewind in QuickStats needs, and
          // nullable() accepts a JSON null.
          0 -> _quickStats = QuickStats.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without a quickStats key in the input, quickStats stays null.
      return GetCommentsQuickStatsQuery.Data(
        quickStats = _quickStats
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCommentsQuickStatsQuery.Data) {
      writer.name("quickStats")
      QuickStats.obj(true).nullable().toJson(writer, customScalarAdapters, value.quickStats)
    }
  }

  object QuickStats : Adapter<GetCommentsQuickStatsQuery.QuickStats> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCommentsQuickStatsQuery.QuickStats {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding moves back to the first field of the buffered object, so the fragment adapter
      // reads it in full, including fields the loop above skipped.
      reader.rewind()
      val exposedCommentsDownloadsQuickStatsFragment = ExposedCommentsDownloadsQuickStatsFragmentImpl_ResponseAdapter.ExposedCommentsDownloadsQuickStatsFragment.fromJson(reader, customScalarAdapters)
      // If __typename was never read, !! throws here rather than building an incomplete model.
      return GetCommentsQuickStatsQuery.QuickStats(
        __typename = __typename!!,
        exposedCommentsDownloadsQuickStatsFragment = exposedCommentsDownloadsQuickStatsFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCommentsQuickStatsQuery.QuickStats) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the object already opened by the wrapper, so no extra name
      // precedes them.
      ExposedCommentsDownloadsQuickStatsFragmentImpl_ResponseAdapter.ExposedCommentsDownloadsQuickStatsFragment.toJson(writer, customScalarAdapters, value.exposedCommentsDownloadsQuickStatsFragment)
    }
  }
}
