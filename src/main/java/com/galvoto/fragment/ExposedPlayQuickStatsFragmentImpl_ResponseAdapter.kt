/*
 * Converts between JSON and the ExposedPlayQuickStatsFragment data classes, with one adapter
 * object for each nested class. Parsing starts at the top adapter, which hands the plays object to
 * Plays, which in turn passes histogram and overview to their own adapters; serialization walks
 * the same path. Histogram reads only __typename itself, then rewinds so the
 * StatsHistogramFragment adapter can read the same JSON object, which is why Plays wraps it with
 * obj(true). Nullable fields that are missing stay null, while toJson writes every field, nulls
 * included.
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

object ExposedPlayQuickStatsFragmentImpl_ResponseAdapter {
  object ExposedPlayQuickStatsFragment : Adapter<com.galvoto.fragment.ExposedPlayQuickStatsFragment> {
    /**
     * Field names matched by selectName; a name's index in this list is the branch taken in
     * fromJson, so reordering the list means renumbering the when branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("plays")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): com.galvoto.fragment.ExposedPlayQuickStatsFragment {
      var plays: com.galvoto.fragment.ExposedPlayQuickStatsFragment.Plays? = null
      // Reads fields in whatever order they arrive; the loop ends once selectName returns an index
      // the when does not list, and a listed field that never appears keeps its null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() consumes the braces of the nested object, and nullable() lets a JSON null come
          // through as a null Plays.
          0 -> plays = Plays.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.ExposedPlayQuickStatsFragment(
        plays = plays
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ExposedPlayQuickStatsFragment,
    ) {
      // Every field is written, so a null plays produces "plays": null rather than leaving the key
      // out.
      writer.name("plays")
      Plays.obj().nullable().toJson(writer, customScalarAdapters, value.plays)
    }
  }

  object Plays : Adapter<com.galvoto.fragment.ExposedPlayQuickStatsFragment.Plays> {
    val RESPONSE_NAMES: List<String> = listOf("histogram", "overview")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.ExposedPlayQuickStatsFragment.Plays {
      var histogram: com.galvoto.fragment.ExposedPlayQuickStatsFragment.Histogram? = null
      var overview: com.galvoto.fragment.ExposedPlayQuickStatsFragment.Overview? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the histogram object so the Histogram adapter can rewind it and read
          // it a second time; with plain obj() there would be nothing to rewind.
          0 -> histogram = Histogram.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> overview = Overview.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.ExposedPlayQuickStatsFragment.Plays(
        histogram = histogram,
        overview = overview
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ExposedPlayQuickStatsFragment.Plays,
    ) {
      writer.name("histogram")
      Histogram.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.histogram)

      writer.name("overview")
      Overview.obj().nullable().toJson(writer, customScalarAdapters,
          value.overview)
    }
  }

  object Histogram : Adapter<com.galvoto.fragment.ExposedPlayQuickStatsFragment.Histogram> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.ExposedPlayQuickStatsFragment.Histogram {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns to the start of the histogram object so the embedded fragment adapter
      // reads its fields from that same object; for example, one object such as {"__typename":
      // ..., plus the fragment's fields} feeds both reads.
      reader.rewind()
      val statsHistogramFragment = StatsHistogramFragmentImpl_ResponseAdapter.StatsHistogramFragment.fromJson(reader, customScalarAdapters)

      // __typename must be present: if the JSON lacks it, the !! below throws a
      // NullPointerException instead of building a Histogram.
      return com.galvoto.fragment.ExposedPlayQuickStatsFragment.Histogram(
        __typename = __typename!!,
        statsHistogramFragment = statsHistogramFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ExposedPlayQuickStatsFragment.Histogram,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No name is written first, so the fragment's fields go straight into the same JSON object
      // as __typename, matching how fromJson reads both from one object.
      StatsHistogramFragmentImpl_ResponseAdapter.StatsHistogramFragment.toJson(writer,
          customScalarAdapters, value.statsHistogramFragment)
    }
  }

  object Overview : Adapter<com.galvoto.fragment.ExposedPlayQuickStatsFragment.Overview> {
    val RESPONSE_NAMES: List<String> = listOf("amount", "delta")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.ExposedPlayQuickStatsFragment.Overview {
      var amount: Long? = null
      var delta: Long? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both counts accept a JSON null; for example {"amount": 5, "delta": null} gives
          // Overview(amount = 5, delta = null), and an absent key also gives null.
          0 -> amount = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> delta = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.ExposedPlayQuickStatsFragment.Overview(
        amount = amount,
        delta = delta
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ExposedPlayQuickStatsFragment.Overview,
    ) {
      writer.name("amount")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.amount)

      writer.name("delta")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.delta)
    }
  }
}
