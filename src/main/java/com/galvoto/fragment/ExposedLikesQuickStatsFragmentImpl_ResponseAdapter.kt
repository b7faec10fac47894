/*
 * Converts the likes stats fragment between JSON and its data classes, with one adapter object per
 * nested class. Each fromJson loops over selectName against its RESPONSE_NAMES, stores whatever
 * fields match and then builds the object, so fields missing from the JSON stay null. Each toJson
 * writes every key in list order, nulls included. The likes adapter reaches the histogram and
 * overview adapters by wrapping them with obj and nullable. The histogram adapter reads its type
 * name, rewinds, and hands the same object to the stats histogram fragment adapter.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ExposedLikesQuickStatsFragmentImpl_ResponseAdapter {
  object ExposedLikesQuickStatsFragment : Adapter<com.galvoto.fragment.ExposedLikesQuickStatsFragment> {
    /**
     * The index of each name here is the value that selectName returns, and it picks the matching
     * when branch.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "likes"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.ExposedLikesQuickStatsFragment {
      var _likes: com.galvoto.fragment.ExposedLikesQuickStatsFragment.Likes? = null
      // The loop ends once selectName gives a value that is not an index into RESPONSE_NAMES.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj lets the Likes adapter read a nested JSON object, and nullable turns a JSON null
          // into a null field.
          0 -> _likes = Likes.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.ExposedLikesQuickStatsFragment(
        likes = _likes
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ExposedLikesQuickStatsFragment,
    ) {
      // The key is written even when likes is null, because nullable then writes a JSON null.
      writer.name("likes")
      Likes.obj().nullable().toJson(writer, customScalarAdapters, value.likes)
    }
  }

  object Likes : Adapter<com.galvoto.fragment.ExposedLikesQuickStatsFragment.Likes> {
    val RESPONSE_NAMES: List<String> = listOf(
      "histogram",
      "overview"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.ExposedLikesQuickStatsFragment.Likes {
      var _histogram: com.galvoto.fragment.ExposedLikesQuickStatsFragment.Histogram? = null
      var _overview: com.galvoto.fragment.ExposedLikesQuickStatsFragment.Overview? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the histogram object, so the Histogram adapter can rewind and read
          // it a second time.
          0 -> _histogram = Histogram.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _overview = Overview.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.ExposedLikesQuickStatsFragment.Likes(
        histogram = _histogram,
        overview = _overview
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ExposedLikesQuickStatsFragment.Likes,
    ) {
      writer.name("histogram")
      // The fragment's fields are written into the same object as __typename, so the histogram is
      // buffered on output as well.
      Histogram.obj(true).nullable().toJson(writer, customScalarAdapters, value.histogram)
      writer.name("overview")
      Overview.obj().nullable().toJson(writer, customScalarAdapters, value.overview)
    }
  }

  object Histogram : Adapter<com.galvoto.fragment.ExposedLikesQuickStatsFragment.Histogram> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ExposedLikesQuickStatsFragment.Histogram {
      // Starts as null so that a missing __typename can be detected; the !! below then throws
      // instead of building a histogram.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment's fields are read from the same object, so start over
      reader.rewind()
      // Reads from the start of the buffered object, so the embedded fragment adapter sees every
      // field, including __typename.
      val statsHistogramFragment =
          StatsHistogramFragmentImpl_ResponseAdapter.StatsHistogramFragment.fromJson(reader, customScalarAdapters)
      return com.galvoto.fragment.ExposedLikesQuickStatsFragment.Histogram(
        __typename = __typename!!,
        statsHistogramFragment = statsHistogramFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ExposedLikesQuickStatsFragment.Histogram,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written straight after __typename in the same object, not under
      // a key of their own.
      StatsHistogramFragmentImpl_ResponseAdapter.StatsHistogramFragment.toJson(writer, customScalarAdapters,
          value.statsHistogramFragment)
    }
  }

  object Overview : Adapter<com.galvoto.fragment.ExposedLikesQuickStatsFragment.Overview> {
    val RESPONSE_NAMES: List<String> = listOf(
      "amount",
      "delta"
    )

    /**
     * Either value may be absent or null; for example {"amount":5} gives amount 5 and delta null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.ExposedLikesQuickStatsFragment.Overview {
      var _amount: Long? = null
      var _delta: Long? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _delta = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.ExposedLikesQuickStatsFragment.Overview(
        amount = _amount,
        delta = _delta
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ExposedLikesQuickStatsFragment.Overview,
    ) {
      writer.name("amount")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.amount)
      writer.name("delta")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.delta)
    }
  }
}
