/*
 * Maps the free-download quick-stats response between JSON and Kotlin objects. Data handles the
 * outer quickStats field, and QuickStats builds the inner value from __typename plus the
 * free-downloads fragment. The fragment is parsed by rewinding the buffered object that Data's
 * obj(true) wrapper provides. On output, toJson writes __typename and then lets the fragment
 * adapter add its own fields to the same object.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetFreeDownloadQuickStatsQuery
import com.galvoto.fragment.ExposedFreeDownloadsQuickStatsFragmentImpl_ResponseAdapter

object GetFreeDownloadQuickStatsQuery_ResponseAdapter {
  object Data : Adapter<GetFreeDownloadQuickStatsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "quickStats"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetFreeDownloadQuickStatsQuery.Data {
      // Null unless a "quickStats" key is seen; a JSON null value also leaves it null.
      var _quickStats: GetFreeDownloadQuickStatsQuery.QuickStats? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // The buffered obj(true) is needed here: plain obj() would give QuickStats a streaming
          // reader that its rewind step depends on not having.
          0 -> _quickStats = QuickStats.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetFreeDownloadQuickStatsQuery.Data(
        quickStats = _quickStats
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetFreeDownloadQuickStatsQuery.Data
    ) {
      writer.name("quickStats")
      QuickStats.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.quickStats)
    }
  }

  object QuickStats : Adapter<GetFreeDownloadQuickStatsQuery.QuickStats> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * The loop reads __typename and moves past the other keys until the object ends. The rewind
     * then restarts the same object so the fragment adapter can read every field it selects.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetFreeDownloadQuickStatsQuery.QuickStats {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Re-read the same object so the fragment adapter sees all of its fields
      reader.rewind()
      val exposedFreeDownloadsQuickStatsFragment =
          ExposedFreeDownloadsQuickStatsFragmentImpl_ResponseAdapter.ExposedFreeDownloadsQuickStatsFragment.fromJson(reader, customScalarAdapters)
      // The !! makes __typename mandatory: a response without it fails here with a
      // NullPointerException.
      return GetFreeDownloadQuickStatsQuery.QuickStats(
        __typename = __typename!!,
        exposedFreeDownloadsQuickStatsFragment = exposedFreeDownloadsQuickStatsFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetFreeDownloadQuickStatsQuery.QuickStats
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes into the object already opened by the outer obj wrapper, so it
      // must come after __typename within that object.
      ExposedFreeDownloadsQuickStatsFragmentImpl_ResponseAdapter.ExposedFreeDownloadsQuickStatsFragment.toJson(writer,
          customScalarAdapters, value.exposedFreeDownloadsQuickStatsFragment)
    }
  }
}
