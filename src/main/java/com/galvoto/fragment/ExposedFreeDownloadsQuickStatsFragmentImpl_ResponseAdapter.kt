/*
 * Converts the free-downloads stats fragment between JSON and its data classes, using one nested
 * adapter per level. fromJson descends from the root through FreeDownloads into Histogram and
 * Overview. Each level is wrapped by obj() and nullable(), so a JSON null becomes a Kotlin null,
 * and toJson walks the same tree in the same order. The Histogram level reads its object twice,
 * first for __typename and then again for the spread StatsHistogramFragment, which is why its
 * caller requests a buffered reader with obj(true).
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ExposedFreeDownloadsQuickStatsFragmentImpl_ResponseAdapter {
  object ExposedFreeDownloadsQuickStatsFragment : Adapter<com.galvoto.fragment.ExposedFreeDownloadsQuickStatsFragment> {
    /**
     * Key list for selectName: a key's position is its branch number in fromJson, so reordering
     * this list breaks the when mapping.
     */
    val RESPONSE_NAMES: List<String> = listOf("freeDownloads")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.ExposedFreeDownloadsQuickStatsFragment {
      var _freeDownloads: com.galvoto.fragment.ExposedFreeDownloadsQuickStatsFragment.FreeDownloads? = null
      // The loop pulls keys until selectName returns something other than a listed index; a field
      // the JSON never mentions keeps its null default.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _freeDownloads = FreeDownloads.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.ExposedFreeDownloadsQuickStatsFragment(
        freeDownloads = _freeDownloads
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.ExposedFreeDownloadsQuickStatsFragment
    ) {
      // The key is written even when freeDownloads is null, so the output always carries the
      // field, as JSON null in that case.
      writer.name("freeDownloads")
      FreeDownloads.obj().nullable().toJson(writer, customScalarAdapters, value.freeDownloads)
    }
  }

  object FreeDownloads : Adapter<com.galvoto.fragment.ExposedFreeDownloadsQuickStatsFragment.FreeDownloads> {
    val RESPONSE_NAMES: List<String> = listOf("histogram", "overview")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.ExposedFreeDownloadsQuickStatsFragment.FreeDownloads {
      var _histogram: com.galvoto.fragment.ExposedFreeDownloadsQuickStatsFragment.Histogram? =
          null
      // Histogram and overview start null and stay null when their keys are absent or set to JSON
      // null.
      var _overview: com.galvoto.fragment.ExposedFreeDownloadsQuickStatsFragment.Overview? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the histogram object, and Histogram.fromJson relies on that buffer
          // when it rewinds to read the object a second time.
          0 -> _histogram = Histogram.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _overview = Overview.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.ExposedFreeDownloadsQuickStatsFragment.FreeDownloads(
        histogram = _histogram,
        overview = _overview
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.ExposedFreeDownloadsQuickStatsFragment.FreeDownloads
    ) {
      writer.name("histogram")
      Histogram.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.histogram)
      writer.name("overview")
      Overview.obj().nullable().toJson(writer, customScalarAdapters, value.overview)
    }
  }

  object Overview : Adapter<com.galvoto.fragment.ExposedFreeDownloadsQuickStatsFragment.Overview> {
    val RESPONSE_NAMES: List<String> = listOf("amount", "delta")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.ExposedFreeDownloadsQuickStatsFragment.Overview {
      var _amount: kotlin.Long? = null
      var _delta: kotlin.Long? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // For {"amount": 120, "delta": -5} this yields Overview(amount = 120, delta = -5); with
          // delta missing or null, delta stays null.
          0 -> _amount = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _delta = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.ExposedFreeDownloadsQuickStatsFragment.Overview(
        amount = _amount,
        delta = _delta
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.ExposedFreeDownloadsQuickStatsFragment.Overview
    ) {
      // Both keys are always written, with JSON null for absent values, so a round trip keeps
      // missing numbers as null.
      writer.name("amount")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.amount)
      writer.name("delta")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.delta)
    }
  }

  object Histogram : Adapter<com.galvoto.fragment.ExposedFreeDownloadsQuickStatsFragment.Histogram> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.ExposedFreeDownloadsQuickStatsFragment.Histogram {
      var __typename: kotlin.String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Re-read the same object for the spread fragment's fields
      reader.rewind()
      // The fragment adapter gets no obj() wrapper because the enclosing object is already open;
      // it parses that object's fields again from the rewound position.
      val statsHistogramFragment = StatsHistogramFragmentImpl_ResponseAdapter.StatsHistogramFragment.fromJson(reader, customScalarAdapters)
      // __typename must have been seen before the rewind; if the key was missing, the !! below
      // throws a NullPointerException.
      return com.galvoto.fragment.ExposedFreeDownloadsQuickStatsFragment.Histogram(
        __typename = __typename!!,
        statsHistogramFragment = statsHistogramFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.ExposedFreeDownloadsQuickStatsFragment.Histogram
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same JSON object after __typename rather than under a
      // separate key, matching how fromJson read them from one object.
      StatsHistogramFragmentImpl_ResponseAdapter.StatsHistogramFragment.toJson(writer,
          customScalarAdapters, value.statsHistogramFragment)
    }
  }
}
