/*
 * Converts the quickStats response between JSON and GetLikesQuickStatsQuery objects. Data reads
 * the top-level quickStats field through a buffered, nullable wrapper around QuickStats.
 * QuickStats then reads __typename, rewinds, and passes the same object to the
 * ExposedLikesQuickStatsFragment adapter for the statistics fields. Writing reverses this path,
 * putting the type name and fragment fields into one flat object.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetLikesQuickStatsQuery
import com.galvoto.fragment.ExposedLikesQuickStatsFragmentImpl_ResponseAdapter

object GetLikesQuickStatsQuery_ResponseAdapter {

    /**
     * This adapter is used by Data further down, and it depends on Data wrapping it with obj(true)
     * so that rewind() has a buffered object to replay.
     */
    object QuickStats : Adapter<GetLikesQuickStatsQuery.QuickStats> {
        val RESPONSE_NAMES = listOf(
                "__typename"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLikesQuickStatsQuery.QuickStats {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Any field other than __typename is skipped in this first pass and left for
                    // the fragment adapter to read.
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Re-read the same object for the fragment fields
            reader.rewind()
            // After the rewind, the fragment adapter reads the likes statistics from the start of
            // the same object. If __typename was absent, the !! just below throws once this call
            // returns.
            val exposedLikesQuickStatsFragment = ExposedLikesQuickStatsFragmentImpl_ResponseAdapter.ExposedLikesQuickStatsFragment.fromJson(reader, customScalarAdapters)
            return GetLikesQuickStatsQuery.QuickStats(
                    __typename = __typename!!,
                    exposedLikesQuickStatsFragment = exposedLikesQuickStatsFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLikesQuickStatsQuery.QuickStats) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            ExposedLikesQuickStatsFragmentImpl_ResponseAdapter.ExposedLikesQuickStatsFragment.toJson(writer, customScalarAdapters, value.exposedLikesQuickStatsFragment)
        }
    }

    object Data : Adapter<GetLikesQuickStatsQuery.Data> {
        val RESPONSE_NAMES = listOf(
                "quickStats"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLikesQuickStatsQuery.Data {
            var _quickStats: GetLikesQuickStatsQuery.QuickStats? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A JSON null or an absent quickStats field leaves the value null, while an
                    // object present here is buffered so QuickStats can read it twice.
                    0 -> _quickStats = QuickStats.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetLikesQuickStatsQuery.Data(
                    quickStats = _quickStats
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLikesQuickStatsQuery.Data) {
            writer.name("quickStats")
            // quickStats is always written, with a null value coming out as a JSON null through
            // the nullable wrapper.
            QuickStats.obj(true).nullable().toJson(writer, customScalarAdapters, value.quickStats)
        }
    }
}
