/*
 * Converts the quick-stats fragment between JSON and its Kotlin model through Apollo Kotlin
 * Adapter objects, one for each nested model class. Parsing enters at the root adapter, which
 * sends each of nine section keys to a section adapter. Each section adapter reads an overview
 * object holding an amount, and usually a delta, and six of the sections also read a histogram
 * object. Each histogram adapter reads __typename, rewinds the reader and passes the same object
 * to the StatsHistogramFragment adapter, which is why every histogram is read and written through
 * obj(true). Writing walks the same tree in a fixed key order and emits every key, whether or not
 * it is null, and no adapter keeps state between calls.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Holds the adapters as singleton objects. Each numbered name, Overview1 to Overview8 and
 * Histogram1 to Histogram5, pairs with the model class of the same name. A field added to one
 * model therefore needs matching changes in that adapter's RESPONSE_NAMES, its fromJson branches
 * and its toJson calls.
 */
public object ExposedQuickStatsFragmentImpl_ResponseAdapter {
  /**
   * Root adapter. It never calls beginObject or endObject, so it reads and writes the fields of an
   * object that its caller has already opened.
   */
  public object ExposedQuickStatsFragment : Adapter<com.galvoto.fragment.ExposedQuickStatsFragment> {
    /**
     * Positions matter: selectName returns an index into this list, and the when in fromJson maps
     * index 0 to activeCampaigns up to index 8 for sales. Reordering or inserting an entry without
     * renumbering those branches sends values to the wrong variables and adapters.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "activeCampaigns",
        "comments",
        "followers",
        "freeDownloads",
        "likes",
        "negotiations",
        "plays",
        "reposts",
        "sales"
    )

    /**
     * Each section starts as null and is set only when its key is met, in whatever order the keys
     * arrive. For example, {"likes": {...}} yields a model with likes filled and the other eight
     * sections null. A key that appears twice keeps its later value, because the branch simply
     * overwrites the variable.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ExposedQuickStatsFragment {
      var activeCampaigns: com.galvoto.fragment.ExposedQuickStatsFragment.ActiveCampaigns? = null
      var comments: com.galvoto.fragment.ExposedQuickStatsFragment.Comments? = null
      var followers: com.galvoto.fragment.ExposedQuickStatsFragment.Followers? = null
      var freeDownloads: com.galvoto.fragment.ExposedQuickStatsFragment.FreeDownloads? = null
      var likes: com.galvoto.fragment.ExposedQuickStatsFragment.Likes? = null
      var negotiations: com.galvoto.fragment.ExposedQuickStatsFragment.Negotiations? = null
      var plays: com.galvoto.fragment.ExposedQuickStatsFragment.Plays? = null
      var reposts: com.galvoto.fragment.ExposedQuickStatsFragment.Reposts? = null
      var sales: com.galvoto.fragment.ExposedQuickStatsFragment.Sales? = null
      // Each pass handles one key. The chosen branch must consume that key's whole value, so that
      // the reader sits at the next name when selectName runs again.
      while (true) {
        // Example: the key "plays" gives index 6, and the Plays adapter parses its object. Any
        // result without a branch, such as when no further key is found, leaves the loop through
        // else.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the child adapter's field reads in beginObject and endObject. nullable()
          // maps a JSON null to a Kotlin null without entering the child adapter.
          0 -> activeCampaigns = ActiveCampaigns.obj().nullable().fromJson(reader,
              customScalarAdapters)
          1 -> comments = Comments.obj().nullable().fromJson(reader,
              customScalarAdapters)
          2 -> followers = Followers.obj().nullable().fromJson(reader,
              customScalarAdapters)
          3 -> freeDownloads = FreeDownloads.obj().nullable().fromJson(reader,
              customScalarAdapters)
          4 -> likes = Likes.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> negotiations = Negotiations.obj().nullable().fromJson(reader,
              customScalarAdapters)
          6 -> plays = Plays.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> reposts = Reposts.obj().nullable().fromJson(reader,
              customScalarAdapters)
          8 -> sales = Sales.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No section is required. A missing key and a JSON null both leave null here, so every
      // consumer of this model has to handle each section being absent.
      return com.galvoto.fragment.ExposedQuickStatsFragment(
        activeCampaigns = activeCampaigns,
        comments = comments,
        followers = followers,
        freeDownloads = freeDownloads,
        likes = likes,
        negotiations = negotiations,
        plays = plays,
        reposts = reposts,
        sales = sales
      )
    }

    /**
     * Emits all nine keys in RESPONSE_NAMES order even when their values are null, which the
     * nullable wrappers write as JSON null. A model parsed from {} therefore serialises back with
     * nine null entries.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ExposedQuickStatsFragment,
    ) {
      // Name and value calls alternate. The pairs can be reordered, but a pair must not be split,
      // since each value attaches to the name written just before it.
      writer.name("activeCampaigns")
      ActiveCampaigns.obj().nullable().toJson(writer, customScalarAdapters,
          value.activeCampaigns)
      writer.name("comments")
      Comments.obj().nullable().toJson(writer, customScalarAdapters, value.comments)
      writer.name("followers")
      Followers.obj().nullable().toJson(writer, customScalarAdapters,
          value.followers)
      writer.name("freeDownloads")
      FreeDownloads.obj().nullable().toJson(writer, customScalarAdapters,
          value.freeDownloads)
      writer.name("likes")
      Likes.obj().nullable().toJson(writer, customScalarAdapters, value.likes)
      writer.name("negotiations")
      Negotiations.obj().nullable().toJson(writer, customScalarAdapters,
          value.negotiations)
      writer.name("plays")
      Plays.obj().nullable().toJson(writer, customScalarAdapters, value.plays)
      writer.name("reposts")
      Reposts.obj().nullable().toJson(writer, customScalarAdapters, value.reposts)
      writer.name("sales")
      Sales.obj().nullable().toJson(writer, customScalarAdapters, value.sales)
    }
  }

  /**
   * Section adapter for activeCampaigns. Like negotiations and sales, this section carries only an
   * overview and has no histogram.
   */
  public object ActiveCampaigns : Adapter<com.galvoto.fragment.ExposedQuickStatsFragment.ActiveCampaigns> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "overview"
    )

    /**
     * An empty object {} gives ActiveCampaigns(overview = null), because the loop exits at once
     * and nothing is assigned.
     */
    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ExposedQuickStatsFragment.ActiveCampaigns {
      var overview: com.galvoto.fragment.ExposedQuickStatsFragment.Overview? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Delegates to Overview, whose model has only amount, unlike the amount-and-delta
          // overviews of the other sections.
          0 -> overview = Overview.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.ExposedQuickStatsFragment.ActiveCampaigns(
        overview = overview
      )
    }

    /**
     * Writes "overview" even when it is null, so ActiveCampaigns(overview = null) comes out as
     * {"overview": null}, not {}.
     */
    public override
        fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ExposedQuickStatsFragment.ActiveCampaigns,
    ) {
      writer.name("overview")
      Overview.obj().nullable().toJson(writer, customScalarAdapters, value.overview)
    }
  }

  /**
   * Adapter for the activeCampaigns overview, which holds a single value read as a Long.
   */
  public object Overview : Adapter<com.galvoto.fragment.ExposedQuickStatsFragment.Overview> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "amount"
    )

    /**
     * {"amount": 42} gives Overview(amount = 42L), while {} or {"amount": null} gives amount =
     * null.
     */
    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ExposedQuickStatsFragment.Overview {
      var amount: Long? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nullable wrapper intercepts only JSON null. Any other value goes straight to
          // LongAdapter, so a value it cannot read as a Long surfaces as an exception from
          // fromJson rather than as null.
          0 -> amount = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.ExposedQuickStatsFragment.Overview(
        amount = amount
      )
    }

    /**
     * Uses the same nullable Long wrapper as reading, so a null amount is written as JSON null and
     * the key is never dropped.
     */
    public override
        fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ExposedQuickStatsFragment.Overview,
    ) {
      writer.name("amount")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.amount)
    }
  }

  /**
   * Section adapter for comments. It is the first of six sections, with followers, freeDownloads,
   * likes, plays and reposts, that pair a histogram with an overview.
   */
  public object Comments : Adapter<com.galvoto.fragment.ExposedQuickStatsFragment.Comments> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "histogram",
        "overview"
    )

    /**
     * Both parts are optional. For example, {"overview": {"amount": 7, "delta": 1}} gives
     * Comments(histogram = null, overview = Overview1(amount = 7L, delta = 1L)).
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ExposedQuickStatsFragment.Comments {
      var histogram: com.galvoto.fragment.ExposedQuickStatsFragment.Histogram? = null
      var overview: com.galvoto.fragment.ExposedQuickStatsFragment.Overview1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) asks for a buffered object, so the histogram is read in full before
          // Histogram.fromJson runs. This lets that method call reader.rewind() and read the same
          // fields a second time; plain obj() would take away the buffering that rewind depends
          // on.
          0 -> histogram = Histogram.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          1 -> overview = Overview1.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The two parts are independent, so a null histogram never affects how the overview is
      // built, and the reverse also holds.
      return com.galvoto.fragment.ExposedQuickStatsFragment.Comments(
        histogram = histogram,
        overview = overview
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ExposedQuickStatsFragment.Comments,
    ) {
      // The write side uses the same obj(true) wrapper as the read side, so the two directions
      // stay symmetric.
      writer.name("histogram")
      Histogram.obj(true).nullable().toJson(writer, customScalarAdapters, value.histogram)
      writer.name("overview")
      Overview1.obj().nullable().toJson(writer, customScalarAdapters, value.overview)
    }
  }

  /**
   * Histogram adapter for the comments section. Its model keeps the __typename string next to a
   * StatsHistogramFragment parsed from the same JSON object.
   */
  public object Histogram : Adapter<com.galvoto.fragment.ExposedQuickStatsFragment.Histogram> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    /**
     * Works in two passes over one object: the loop picks out __typename, then rewind restarts the
     * object for the fragment adapter.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ExposedQuickStatsFragment.Histogram {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter is used without nullable(), so nothing here turns a JSON null __typename
          // into a Kotlin null.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this rewind, the fragment adapter would start after the fields the loop has
      // already passed. The rewind relies on the caller having opened this object through
      // obj(true).
      reader.rewind()
      // The result is kept whole as a separate property, rather than being copied field by field
      // into this model.
      val statsHistogramFragment =
          StatsHistogramFragmentImpl_ResponseAdapter.StatsHistogramFragment.fromJson(reader,
          customScalarAdapters)

      // The !! throws NullPointerException when no __typename was read, so a histogram missing
      // that key fails the whole parse instead of becoming null.
      return com.galvoto.fragment.ExposedQuickStatsFragment.Histogram(
        __typename = __typename!!,
        statsHistogramFragment = statsHistogramFragment
        )
    }

    /**
     * Output starts with __typename, followed by whatever the fragment adapter writes, all inside
     * the object that obj(true) opened.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ExposedQuickStatsFragment.Histogram,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No name is written before this call, so whatever the fragment adapter emits lands directly
      // in the histogram object next to __typename, not under a nested key.
      StatsHistogramFragmentImpl_ResponseAdapter.StatsHistogramFragment.toJson(writer,
          customScalarAdapters, value.statsHistogramFragment)
    }
  }

  /**
   * Overview adapter for comments. Every overview from here through Overview7 holds amount and
   * delta as nullable Longs.
   */
  public object Overview1 : Adapter<com.galvoto.fragment.ExposedQuickStatsFragment.Overview1> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "amount",
        "delta"
    )

    /**
     * {"amount": 10, "delta": -2} gives Overview1(amount = 10L, delta = -2L). {"delta": 5} gives
     * amount = null and delta = 5L.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ExposedQuickStatsFragment.Overview1 {
      var amount: Long? = null
      var delta: Long? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> delta = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The two values are stored exactly as read; delta is not derived from amount or checked
      // against it.
      return com.galvoto.fragment.ExposedQuickStatsFragment.Overview1(
        amount = amount,
        delta = delta
      )
    }

    /**
     * Both keys are always written, so Overview1(amount = 3L, delta = null) becomes {"amount": 3,
     * "delta": null}.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ExposedQuickStatsFragment.Overview1,
    ) {
      writer.name("amount")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.amount)
      writer.name("delta")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.delta)
    }
  }

  /**
   * Section adapter for followers. Its histogram is read by Histogram1 and its overview by
   * Overview2.
   */
  public object Followers : Adapter<com.galvoto.fragment.ExposedQuickStatsFragment.Followers> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "histogram",
        "overview"
    )

    /**
     * Uses the same key list as Comments but different model types, so the two adapters cannot be
     * swapped even though their JSON looks alike.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ExposedQuickStatsFragment.Followers {
      var histogram: com.galvoto.fragment.ExposedQuickStatsFragment.Histogram1? = null
      var overview: com.galvoto.fragment.ExposedQuickStatsFragment.Overview2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered for the same rewind that Histogram1.fromJson performs.
          0 -> histogram = Histogram1.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          1 -> overview = Overview2.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.ExposedQuickStatsFragment.Followers(
        histogram = histogram,
        overview = overview
      )
    }

    /**
     * Writes histogram before overview, following the order of RESPONSE_NAMES, whatever order the
     * keys had when they were read.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ExposedQuickStatsFragment.Followers,
    ) {
      writer.name("histogram")
      Histogram1.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.histogram)
      writer.name("overview")
      Overview2.obj().nullable().toJson(writer, customScalarAdapters, value.overview)
    }
  }

  /**
   * Histogram adapter for followers, using the same two-pass approach as Histogram.
   */
  public object Histogram1 : Adapter<com.galvoto.fragment.ExposedQuickStatsFragment.Histogram1> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    /**
     * The model cannot be built from __typename alone. Both the loop and the fragment adapter must
     * succeed before Histogram1 is returned.
     */
    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ExposedQuickStatsFragment.Histogram1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Runs after the loop has left the object's fields behind. rewind returns to the first
      // field, so the fragment adapter reads the object from its start.
      reader.rewind()
      val statsHistogramFragment =
          StatsHistogramFragmentImpl_ResponseAdapter.StatsHistogramFragment.fromJson(reader,
          customScalarAdapters)

      // A histogram object that has fragment fields but no __typename throws here, after the
      // fragment has already been parsed.
      return com.galvoto.fragment.ExposedQuickStatsFragment.Histogram1(
        __typename = __typename!!,
        statsHistogramFragment = statsHistogramFragment
        )
    }

    /**
     * Output order is __typename first, then the fragment's fields, matching the other histogram
     * adapters.
     */
    public override
        fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ExposedQuickStatsFragment.Histogram1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      StatsHistogramFragmentImpl_ResponseAdapter.StatsHistogramFragment.toJson(writer,
          customScalarAdapters, value.statsHistogramFragment)
    }
  }

  /**
   * Overview adapter for followers, with the same shape as Overview1. {"amount": 120, "delta": 0}
   * gives Overview2(amount = 120L, delta = 0L).
   */
  public object Overview2 : Adapter<com.galvoto.fragment.ExposedQuickStatsFragment.Overview2> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "amount",
        "delta"
    )

    /**
     * Zero is kept as 0L, which is distinct from the null produced by a missing key or a JSON
     * null.
     */
    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ExposedQuickStatsFragment.Overview2 {
      var amount: Long? = null
      var delta: Long? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> delta = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A JSON null and a missing key both end up as null here, so the model cannot tell them
      // apart, and toJson writes both back as null.
      return com.galvoto.fragment.ExposedQuickStatsFragment.Overview2(
        amount = amount,
        delta = delta
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ExposedQuickStatsFragment.Overview2,
    ) {
      writer.name("amount")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.amount)
      writer.name("delta")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.delta)
    }
  }

  /**
   * Section adapter for freeDownloads, reading its histogram with Histogram2 and its overview with
   * Overview3.
   */
  public object FreeDownloads : Adapter<com.galvoto.fragment.ExposedQuickStatsFragment.FreeDownloads> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "histogram",
        "overview"
    )

    /**
     * An object with neither key yields FreeDownloads(histogram = null, overview = null), and so
     * does a JSON null at the parent level through the parent's nullable wrapper.
     */
    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ExposedQuickStatsFragment.FreeDownloads {
      var histogram: com.galvoto.fragment.ExposedQuickStatsFragment.Histogram2? = null
      var overview: com.galvoto.fragment.ExposedQuickStatsFragment.Overview3? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered again for Histogram2's rewind. Every histogram call in this file, reading or
          // writing, uses obj(true).
          0 -> histogram = Histogram2.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          1 -> overview = Overview3.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.ExposedQuickStatsFragment.FreeDownloads(
        histogram = histogram,
        overview = overview
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ExposedQuickStatsFragment.FreeDownloads,
    ) {
      writer.name("histogram")
      Histogram2.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.histogram)
      writer.name("overview")
      Overview3.obj().nullable().toJson(writer, customScalarAdapters, value.overview)
    }
  }

  /**
   * Histogram adapter for freeDownloads, with the same two-pass structure.
   */
  public object Histogram2 : Adapter<com.galvoto.fragment.ExposedQuickStatsFragment.Histogram2> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ExposedQuickStatsFragment.Histogram2 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // At this point the reader is past __typename and the fields after it. Rewinding is how the
      // complete object reaches the fragment adapter.
      reader.rewind()
      val statsHistogramFragment =
          StatsHistogramFragmentImpl_ResponseAdapter.StatsHistogramFragment.fromJson(reader,
          customScalarAdapters)

      // Both properties are required in the model: __typename through !!, and the fragment through
      // the non-null result of its adapter.
      return com.galvoto.fragment.ExposedQuickStatsFragment.Histogram2(
        __typename = __typename!!,
        statsHistogramFragment = statsHistogramFragment
        )
    }

    public override
        fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ExposedQuickStatsFragment.Histogram2,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      StatsHistogramFragmentImpl_ResponseAdapter.StatsHistogramFragment.toJson(writer,
          customScalarAdapters, value.statsHistogramFragment)
    }
  }

  /**
   * Overview adapter for freeDownloads. {"amount": 0, "delta": 0} keeps both values as 0L rather
   * than null.
   */
  public object Overview3 : Adapter<com.galvoto.fragment.ExposedQuickStatsFragment.Overview3> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "amount",
        "delta"
    )

    /**
     * Only amount and delta are matched; those are the only two branches before else.
     */
    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ExposedQuickStatsFragment.Overview3 {
      var amount: Long? = null
      var delta: Long? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> delta = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.ExposedQuickStatsFragment.Overview3(
        amount = amount,
        delta = delta
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ExposedQuickStatsFragment.Overview3,
    ) {
      writer.name("amount")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.amount)
      writer.name("delta")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.delta)
    }
  }

  /**
   * Section adapter for likes, using Histogram3 and Overview4.
   */
  public object Likes : Adapter<com.galvoto.fragment.ExposedQuickStatsFragment.Likes> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "histogram",
        "overview"
    )

    /**
     * Key order in the input does not matter. {"overview": {...}, "histogram": {...}} is read the
     * same way as the reverse order, since branches are chosen by name.
     */
    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ExposedQuickStatsFragment.Likes {
      var histogram: com.galvoto.fragment.ExposedQuickStatsFragment.Histogram3? = null
      var overview: com.galvoto.fragment.ExposedQuickStatsFragment.Overview4? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> histogram = Histogram3.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          1 -> overview = Overview4.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.ExposedQuickStatsFragment.Likes(
        histogram = histogram,
        overview = overview
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ExposedQuickStatsFragment.Likes,
    ) {
      writer.name("histogram")
      Histogram3.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.histogram)
      writer.name("overview")
      Overview4.obj().nullable().toJson(writer, customScalarAdapters, value.overview)
    }
  }

  /**
   * Histogram adapter for likes.
   */
  public object Histogram3 : Adapter<com.galvoto.fragment.ExposedQuickStatsFragment.Histogram3> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ExposedQuickStatsFragment.Histogram3 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val statsHistogramFragment =
          StatsHistogramFragmentImpl_ResponseAdapter.StatsHistogramFragment.fromJson(reader,
          customScalarAdapters)

      return com.galvoto.fragment.ExposedQuickStatsFragment.Histogram3(
        __typename = __typename!!,
        statsHistogramFragment = statsHistogramFragment
        )
    }

    public override
        fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ExposedQuickStatsFragment.Histogram3,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      StatsHistogramFragmentImpl_ResponseAdapter.StatsHistogramFragment.toJson(writer,
          customScalarAdapters, value.statsHistogramFragment)
    }
  }

  /**
   * Overview adapter for likes. {"amount": 300, "delta": -5} gives Overview4(amount = 300L, delta
   * = -5L); negative deltas pass through unchanged.
   */
  public object Overview4 : Adapter<com.galvoto.fragment.ExposedQuickStatsFragment.Overview4> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "amount",
        "delta"
    )

    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ExposedQuickStatsFragment.Overview4 {
      var amount: Long? = null
      var delta: Long? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> delta = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.ExposedQuickStatsFragment.Overview4(
        amount = amount,
        delta = delta
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ExposedQuickStatsFragment.Overview4,
    ) {
      writer.name("amount")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.amount)
      writer.name("delta")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.delta)
    }
  }

  /**
   * Section adapter for negotiations: an overview only, read by Overview5, which, unlike Overview,
   * also carries delta.
   */
  public object Negotiations : Adapter<com.galvoto.fragment.ExposedQuickStatsFragment.Negotiations> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "overview"
    )

    /**
     * {"overview": null} gives Negotiations(overview = null), because nullable() returns before
     * Overview5 is entered.
     */
    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ExposedQuickStatsFragment.Negotiations {
      var overview: com.galvoto.fragment.ExposedQuickStatsFragment.Overview5? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Not buffered: Overview5 never rewinds, so plain obj() is enough here.
          0 -> overview = Overview5.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.ExposedQuickStatsFragment.Negotiations(
        overview = overview
      )
    }

    /**
     * Always writes the single "overview" key, with null when the section has no overview.
     */
    public override
        fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ExposedQuickStatsFragment.Negotiations,
    ) {
      writer.name("overview")
      Overview5.obj().nullable().toJson(writer, customScalarAdapters, value.overview)
    }
  }

  /**
   * Overview adapter for negotiations, with amount and delta as nullable Longs.
   */
  public object Overview5 : Adapter<com.galvoto.fragment.ExposedQuickStatsFragment.Overview5> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "amount",
        "delta"
    )

    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ExposedQuickStatsFragment.Overview5 {
      var amount: Long? = null
      var delta: Long? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> delta = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Either value may be null independently, so Overview5(amount = null, delta = 4L) is a valid
      // result.
      return com.galvoto.fragment.ExposedQuickStatsFragment.Overview5(
        amount = amount,
        delta = delta
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ExposedQuickStatsFragment.Overview5,
    ) {
      writer.name("amount")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.amount)
      writer.name("delta")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.delta)
    }
  }

  /**
   * Section adapter for plays, using Histogram4 and Overview6.
   */
  public object Plays : Adapter<com.galvoto.fragment.ExposedQuickStatsFragment.Plays> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "histogram",
        "overview"
    )

    /**
     * {"histogram": null, "overview": {"amount": 50}} gives Plays(histogram = null, overview =
     * Overview6(amount = 50L, delta = null)).
     */
    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ExposedQuickStatsFragment.Plays {
      var histogram: com.galvoto.fragment.ExposedQuickStatsFragment.Histogram4? = null
      var overview: com.galvoto.fragment.ExposedQuickStatsFragment.Overview6? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> histogram = Histogram4.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          1 -> overview = Overview6.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.ExposedQuickStatsFragment.Plays(
        histogram = histogram,
        overview = overview
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ExposedQuickStatsFragment.Plays,
    ) {
      writer.name("histogram")
      Histogram4.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.histogram)
      writer.name("overview")
      Overview6.obj().nullable().toJson(writer, customScalarAdapters, value.overview)
    }
  }

  /**
   * Histogram adapter for plays.
   */
  public object Histogram4 : Adapter<com.galvoto.fragment.ExposedQuickStatsFragment.Histogram4> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ExposedQuickStatsFragment.Histogram4 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Restarts this histogram object so that StatsHistogramFragment sees its fields from the
      // beginning.
      reader.rewind()
      val statsHistogramFragment =
          StatsHistogramFragmentImpl_ResponseAdapter.StatsHistogramFragment.fromJson(reader,
          customScalarAdapters)

      // Throws NullPointerException through !! if __typename was absent, as with the other
      // histogram adapters.
      return com.galvoto.fragment.ExposedQuickStatsFragment.Histogram4(
        __typename = __typename!!,
        statsHistogramFragment = statsHistogramFragment
        )
    }

    public override
        fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ExposedQuickStatsFragment.Histogram4,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      StatsHistogramFragmentImpl_ResponseAdapter.StatsHistogramFragment.toJson(writer,
          customScalarAdapters, value.statsHistogramFragment)
    }
  }

  /**
   * Overview adapter for plays, with amount and delta read as nullable Longs.
   */
  public object Overview6 : Adapter<com.galvoto.fragment.ExposedQuickStatsFragment.Overview6> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "amount",
        "delta"
    )

    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ExposedQuickStatsFragment.Overview6 {
      var amount: Long? = null
      var delta: Long? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> delta = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.ExposedQuickStatsFragment.Overview6(
        amount = amount,
        delta = delta
      )
    }

    /**
     * Writes amount and then delta, each as a number or as JSON null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ExposedQuickStatsFragment.Overview6,
    ) {
      writer.name("amount")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.amount)
      writer.name("delta")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.delta)
    }
  }

  /**
   * Section adapter for reposts, using Histogram5 and Overview7.
   */
  public object Reposts : Adapter<com.galvoto.fragment.ExposedQuickStatsFragment.Reposts> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "histogram",
        "overview"
    )

    /**
     * Parses to Reposts(histogram, overview), with each part left null when its key is missing.
     */
    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ExposedQuickStatsFragment.Reposts {
      var histogram: com.galvoto.fragment.ExposedQuickStatsFragment.Histogram5? = null
      var overview: com.galvoto.fragment.ExposedQuickStatsFragment.Overview7? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> histogram = Histogram5.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          1 -> overview = Overview7.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.ExposedQuickStatsFragment.Reposts(
        histogram = histogram,
        overview = overview
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ExposedQuickStatsFragment.Reposts,
    ) {
      writer.name("histogram")
      Histogram5.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.histogram)
      writer.name("overview")
      Overview7.obj().nullable().toJson(writer, customScalarAdapters, value.overview)
    }
  }

  /**
   * Histogram adapter for reposts, the last of the six histogram adapters.
   */
  public object Histogram5 : Adapter<com.galvoto.fragment.ExposedQuickStatsFragment.Histogram5> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ExposedQuickStatsFragment.Histogram5 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Second pass over the same buffered object, this time for the fragment adapter.
      reader.rewind()
      val statsHistogramFragment =
          StatsHistogramFragmentImpl_ResponseAdapter.StatsHistogramFragment.fromJson(reader,
          customScalarAdapters)

      return com.galvoto.fragment.ExposedQuickStatsFragment.Histogram5(
        __typename = __typename!!,
        statsHistogramFragment = statsHistogramFragment
        )
    }

    public override
        fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ExposedQuickStatsFragment.Histogram5,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Appends the fragment's output to the same object, right after __typename.
      StatsHistogramFragmentImpl_ResponseAdapter.StatsHistogramFragment.toJson(writer,
          customScalarAdapters, value.statsHistogramFragment)
    }
  }

  /**
   * Overview adapter for reposts, with the same amount-and-delta Long pair as Overview1 to
   * Overview6.
   */
  public object Overview7 : Adapter<com.galvoto.fragment.ExposedQuickStatsFragment.Overview7> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "amount",
        "delta"
    )

    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ExposedQuickStatsFragment.Overview7 {
      var amount: Long? = null
      var delta: Long? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> delta = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.ExposedQuickStatsFragment.Overview7(
        amount = amount,
        delta = delta
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ExposedQuickStatsFragment.Overview7,
    ) {
      writer.name("amount")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.amount)
      writer.name("delta")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.delta)
    }
  }

  /**
   * Section adapter for sales: an overview only, read by Overview8, the one overview whose values
   * are not typed as Long.
   */
  public object Sales : Adapter<com.galvoto.fragment.ExposedQuickStatsFragment.Sales> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "overview"
    )

    /**
     * {"overview": {"amount": 12, "delta": 3}} gives Sales(overview = Overview8(amount, delta)),
     * holding the raw values that NullableAnyAdapter returns.
     */
    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ExposedQuickStatsFragment.Sales {
      var overview: com.galvoto.fragment.ExposedQuickStatsFragment.Overview8? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> overview = Overview8.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.ExposedQuickStatsFragment.Sales(
        overview = overview
      )
    }

    public override
        fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ExposedQuickStatsFragment.Sales,
    ) {
      writer.name("overview")
      Overview8.obj().nullable().toJson(writer, customScalarAdapters, value.overview)
    }
  }

  /**
   * Overview adapter for sales. amount and delta are Any? values read by NullableAnyAdapter, so
   * they keep whatever JSON value arrives, with no numeric check.
   */
  public object Overview8 : Adapter<com.galvoto.fragment.ExposedQuickStatsFragment.Overview8> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "amount",
        "delta"
    )

    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ExposedQuickStatsFragment.Overview8 {
      // Declared as Any? to hold NullableAnyAdapter's output. Consumers must check the runtime
      // type before treating these values as numbers.
      var amount: Any? = null
      var delta: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableAnyAdapter handles JSON null itself, so it is not wrapped in nullable() as the
          // LongAdapter fields elsewhere are.
          0 -> amount = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> delta = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No conversion takes place: a string, number, list or object under amount or delta is
      // stored as NullableAnyAdapter produced it.
      return com.galvoto.fragment.ExposedQuickStatsFragment.Overview8(
        amount = amount,
        delta = delta
      )
    }

    /**
     * Passes the held values to NullableAnyAdapter unchanged. Writing a value that came from
     * fromJson reproduces a value of the same JSON kind.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ExposedQuickStatsFragment.Overview8,
    ) {
      writer.name("amount")
      // A null amount is written as JSON null by NullableAnyAdapter itself, which keeps the key
      // present just as in the Long-based overviews.
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("delta")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.delta)
    }
  }
}
