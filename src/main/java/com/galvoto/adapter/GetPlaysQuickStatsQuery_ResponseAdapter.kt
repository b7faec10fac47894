/*
 * Maps the quick stats query's JSON to and from Kotlin objects. Data reads the quickStats field
 * through a buffered, nullable object wrapper and passes it to QuickStats. QuickStats reads only
 * __typename, rewinds, and lets ExposedPlayQuickStatsFragment parse the full object. It then
 * builds one QuickStats from both. toJson writes __typename and then the fragment's fields into
 * the same object.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetPlaysQuickStatsQuery
import com.galvoto.fragment.ExposedPlayQuickStatsFragmentImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object GetPlaysQuickStatsQuery_ResponseAdapter {
  object QuickStats : Adapter<GetPlaysQuickStatsQuery.QuickStats> {
    /**
     * Index 0 from selectName corresponds to __typename, the only name this adapter matches
     * itself.
     */
    val RESPONSE_NAMES = listOf<String>("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlaysQuickStatsQuery.QuickStats {
      var __typename: String? = null
      // Stops on the first selectName result other than 0, leaving the remaining fields to the
      // fragment adapter.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from its start
      reader.rewind()
      // The rewind just before this call lets the fragment adapter read the quickStats object from
      // its first field.
      val exposedPlayQuickStatsFragment = ExposedPlayQuickStatsFragmentImpl_ResponseAdapter.ExposedPlayQuickStatsFragment.fromJson(reader, customScalarAdapters)
      // If __typename was absent, the !! throws a NullPointerException.
      return GetPlaysQuickStatsQuery.QuickStats(__typename!!, exposedPlayQuickStatsFragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlaysQuickStatsQuery.QuickStats) {
      // The enclosing obj wrapper has already opened the object, so the fragment's toJson adds its
      // fields next to __typename.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      (ExposedPlayQuickStatsFragmentImpl_ResponseAdapter.ExposedPlayQuickStatsFragment).toJson(writer, customScalarAdapters, value.exposedPlayQuickStatsFragment)
    }
  }

  object Data : Adapter<GetPlaysQuickStatsQuery.Data> {
    val RESPONSE_NAMES = listOf<String>("quickStats")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlaysQuickStatsQuery.Data {
      var quickStats: GetPlaysQuickStatsQuery.QuickStats? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) keeps a buffered copy of the object, which the rewind inside
          // QuickStats.fromJson needs. nullable() accepts a JSON null.
          0 -> quickStats = QuickStats.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // quickStats is null when the key is missing or explicitly null.
      return GetPlaysQuickStatsQuery.Data(quickStats)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlaysQuickStatsQuery.Data) {
      writer.name("quickStats")
      // Writes a null quickStats as JSON null under the same key.
      QuickStats.obj(true).nullable().toJson(writer, customScalarAdapters, value.quickStats)
    }
  }
}
