/*
 * Reads and writes the followers quick-stats fragment as JSON through four nested adapters. The
 * top adapter reads followers, and Followers reads histogram and overview. Histogram reads
 * __typename, then rewinds and passes the same object to the stats histogram fragment adapter,
 * while Overview reads two nullable Longs. Keys may arrive in any order, and absent ones stay
 * null. Only histogram is wrapped with a buffered obj(true), because only its adapter rewinds.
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

public object ExposedFollowersDownloadsQuickStatsFragmentImpl_ResponseAdapter {
  public object ExposedFollowersDownloadsQuickStatsFragment :
      Adapter<com.galvoto.fragment.ExposedFollowersDownloadsQuickStatsFragment> {
    public val RESPONSE_NAMES: List<String> = listOf("followers")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ExposedFollowersDownloadsQuickStatsFragment {
      var followers: com.galvoto.fragment.ExposedFollowersDownloadsQuickStatsFragment.Followers? = null

      // read keys to select properties
      loop@while (true) {
        // selectName returns the key's position in RESPONSE_NAMES, and any other result ends the
        // loop, so a missing followers key leaves the field null.
        when (reader.selectName(RESPONSE_NAMES)) {
          // An unbuffered obj() is enough because Followers never rewinds, and nullable() yields
          // null for a JSON null followers value.
          0 -> followers = Followers.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }

      return com.galvoto.fragment.ExposedFollowersDownloadsQuickStatsFragment(
        followers = followers
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ExposedFollowersDownloadsQuickStatsFragment,
    ) {
      // followers is always written, as JSON null when absent.
      writer.name("followers")
      Followers.obj().nullable().toJson(writer, customScalarAdapters,
          value.followers)
    }
  }

  public object Followers :
      Adapter<com.galvoto.fragment.ExposedFollowersDownloadsQuickStatsFragment.Followers> {
    /**
     * Index 0 is histogram and index 1 is overview; these positions must match the when branches
     * below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("histogram", "overview")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ExposedFollowersDownloadsQuickStatsFragment.Followers {
      var histogram: com.galvoto.fragment.ExposedFollowersDownloadsQuickStatsFragment.Histogram? = null
      var overview: com.galvoto.fragment.ExposedFollowersDownloadsQuickStatsFragment.Overview? = null

      // read keys to select properties
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // histogram must be buffered with obj(true) because Histogram.fromJson rewinds to
          // re-read the object for the embedded fragment.
          0 -> histogram = Histogram.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          // Overview reads straight through without rewinding, so an unbuffered wrapper suffices.
          1 -> overview = Overview.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }

      // Either part may be null. For example, {"overview": {"amount": 40}} gives histogram null
      // and an Overview with amount 40 and delta null.
      return com.galvoto.fragment.ExposedFollowersDownloadsQuickStatsFragment.Followers(
        histogram = histogram,
        overview = overview
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ExposedFollowersDownloadsQuickStatsFragment.Followers,
    ) {
      // Both keys are always written, with null for a missing part, using the same wrapper shapes
      // as fromJson.
      writer.name("histogram")
      Histogram.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.histogram)

      writer.name("overview")
      Overview.obj().nullable().toJson(writer, customScalarAdapters, value.overview)
    }
  }

  /**
   * Histogram keeps only __typename as its own key; the remaining keys of the same JSON object are
   * read by the stats histogram fragment adapter after a rewind.
   */
  public object Histogram :
      Adapter<com.galvoto.fragment.ExposedFollowersDownloadsQuickStatsFragment.Histogram> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ExposedFollowersDownloadsQuickStatsFragment.Histogram {
      var __typename: String? = null

      // read keys to select properties
      loop@while (true) {
        // The loop only records __typename. The rewind afterward returns to the start of the
        // object, so the fragment adapter sees every key no matter where this loop stopped.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // read fragment data from reader & reset json data to start of fragment object
      reader.rewind()
      // read StatsHistogramFragment data
      val statsHistogramFragment = StatsHistogramFragmentImpl_ResponseAdapter.StatsHistogramFragment
          .fromJson(reader, customScalarAdapters)

      // The !! throws when __typename was missing, so every histogram object must include it.
      return com.galvoto.fragment.ExposedFollowersDownloadsQuickStatsFragment.Histogram(
        __typename = __typename!!,
        statsHistogramFragment = statsHistogramFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ExposedFollowersDownloadsQuickStatsFragment.Histogram,
    ) {
      // This writes into the object opened by the enclosing obj wrapper, and the fragment adapter
      // then adds its own keys to that same object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      StatsHistogramFragmentImpl_ResponseAdapter.StatsHistogramFragment.toJson(writer,
          customScalarAdapters, value.statsHistogramFragment)
    }
  }

  public object Overview :
      Adapter<com.galvoto.fragment.ExposedFollowersDownloadsQuickStatsFragment.Overview> {
    public val RESPONSE_NAMES: List<String> = listOf("amount", "delta")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ExposedFollowersDownloadsQuickStatsFragment.Overview {
      // Both values go through LongAdapter wrapped in nullable(). For {"amount": 1200, "delta":
      // -35}, selectName returns 0 and then 1, giving Overview(amount = 1200, delta = -35).
      var amount: Long? = null
      var delta: Long? = null

      // read keys to select properties
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = LongAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          1 -> delta = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return com.galvoto.fragment.ExposedFollowersDownloadsQuickStatsFragment.Overview(
        amount = amount,
        delta = delta
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ExposedFollowersDownloadsQuickStatsFragment.Overview,
    ) {
      // Both keys are always written, as null when the value is absent.
      writer.name("amount")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.amount)

      writer.name("delta")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.delta)
    }
  }
}
