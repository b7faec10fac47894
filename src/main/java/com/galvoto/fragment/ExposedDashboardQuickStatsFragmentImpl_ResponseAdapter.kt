/*
 * Converts the JSON of a dashboard quick-stats result to and from the
 * ExposedDashboardQuickStatsFragment model using Apollo Kotlin adapters. The outer adapter walks
 * nine optional sections. Each section adapter reads a single nested "overview" object. That
 * object holds an "amount" and, for every section except activeCampaigns, a "delta". Reading and
 * writing run top-down: each parent passes the shared reader or writer and the
 * CustomScalarAdapters to its child through obj().nullable(), which opens and closes the child's
 * JSON object and lets a JSON null stand for an absent section. Beyond its fixed name list, no
 * adapter keeps state of its own, and every value read lives in local variables until the model is
 * built.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object ExposedDashboardQuickStatsFragmentImpl_ResponseAdapter {
  /**
   * Reads and writes the activeCampaigns section, whose only field is an overview object handled
   * by the Overview adapter below; unlike the other sections, that overview carries an amount but
   * no delta.
   */
  object ActiveCampaigns : Adapter<com.galvoto.fragment.ExposedDashboardQuickStatsFragment.ActiveCampaigns> {
    /**
     * The position of each name here is the number selectName returns and the when branch in
     * fromJson switches on, so reordering or inserting names without renumbering the branches
     * would route a value into the wrong field.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "overview"
    )

    /**
     * Expects the reader to be inside the JSON object already, because it never calls beginObject
     * or endObject itself; the obj() wrapper used by callers does that. It loops over the keys,
     * stores the overview when it appears, and builds the model from whatever was found.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.ExposedDashboardQuickStatsFragment.ActiveCampaigns {
      // Starts as null so that a response with no overview key yields ActiveCampaigns(overview =
      // null) rather than failing; a second overview key would overwrite the first.
      var _overview: com.galvoto.fragment.ExposedDashboardQuickStatsFragment.Overview? = null
      while (true) {
        // selectName matches the next key against RESPONSE_NAMES and returns its index; any result
        // other than 0 takes the else branch and ends the loop, so reading of this object stops
        // there.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() brackets the nested read with beginObject and endObject, and nullable() turns a
          // JSON null into a Kotlin null instead of handing it to the Overview adapter.
          0 -> _overview =
              Overview.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The model is built only after the loop, so key order in the JSON does not matter:
      // {"overview": {"amount": 3}} yields ActiveCampaigns(overview = Overview(amount = 3)).
      return com.galvoto.fragment.ExposedDashboardQuickStatsFragment.ActiveCampaigns(
        overview = _overview
      )
    }

    /**
     * Writes the fields of value as name/value pairs into an object the caller has already opened;
     * the obj() wrapper around this adapter begins and ends that object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ExposedDashboardQuickStatsFragment.ActiveCampaigns,
    ) {
      // The name must be written before its value, since JsonWriter pairs each value with the name
      // before it; the key is written even when overview is null, producing "overview": null
      // rather than leaving the key out.
      writer.name("overview")
      Overview.obj().nullable().toJson(writer, customScalarAdapters,
          value.overview)
    }
  }

  /**
   * Holds the single amount figure under activeCampaigns; it is the only overview shape in this
   * file without a delta.
   */
  object Overview : Adapter<com.galvoto.fragment.ExposedDashboardQuickStatsFragment.Overview> {
    val RESPONSE_NAMES: List<String> = listOf(
      "amount"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.ExposedDashboardQuickStatsFragment.Overview {
      // A missing or null amount leaves this null, so a consumer must allow for Overview(amount =
      // null) even when the overview object itself is present.
      var _amount: Long? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // LongAdapter reads the number as a Long; a value it cannot read as one makes the reader
          // throw, which aborts the whole parse started at the top-level adapter.
          0 -> _amount =
              LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.ExposedDashboardQuickStatsFragment.Overview(
        amount = _amount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ExposedDashboardQuickStatsFragment.Overview,
    ) {
      writer.name("amount")
      // A null amount is written as a JSON null through nullable(), so the amount key is emitted
      // in every case.
      LongAdapter.nullable().toJson(writer, customScalarAdapters,
          value.amount)
    }
  }

  /**
   * Same amount-and-delta shape as Overview2 through Overview7. Each section has its own model
   * class, so each gets its own adapter even though the code matches. This one backs the comments
   * section.
   */
  object Overview1 : Adapter<com.galvoto.fragment.ExposedDashboardQuickStatsFragment.Overview1> {
    val RESPONSE_NAMES: List<String> = listOf(
      "amount",
      "delta"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.ExposedDashboardQuickStatsFragment.Overview1 {
      // Both fields default to null and are set independently, so an object carrying only delta,
      // such as {"delta": -2}, reads as Overview1(amount = null, delta = -2).
      var _amount: Long? = null
      var _delta: Long? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount =
              LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          // Index 1 is the second entry of RESPONSE_NAMES, delta; the two branches must stay
          // aligned with that list.
          1 -> _delta =
              LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.ExposedDashboardQuickStatsFragment.Overview1(
        amount = _amount,
        delta = _delta
      )
    }

    /**
     * Emits amount then delta in this fixed order, whatever the key order of the JSON that was
     * read, so a round trip may reorder keys but keeps their values.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ExposedDashboardQuickStatsFragment.Overview1,
    ) {
      writer.name("amount")
      LongAdapter.nullable().toJson(writer, customScalarAdapters,
          value.amount)

      writer.name("delta")
      LongAdapter.nullable().toJson(writer, customScalarAdapters,
          value.delta)
    }
  }

  /**
   * Wraps the comments overview; reading and writing delegate entirely to Overview1 inside an
   * opened object.
   */
  object Comments : Adapter<com.galvoto.fragment.ExposedDashboardQuickStatsFragment.Comments> {
    val RESPONSE_NAMES: List<String> = listOf(
      "overview"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.ExposedDashboardQuickStatsFragment.Comments {
      var _overview: com.galvoto.fragment.ExposedDashboardQuickStatsFragment.Overview1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _overview =
              Overview1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.ExposedDashboardQuickStatsFragment.Comments(
        overview = _overview
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ExposedDashboardQuickStatsFragment.Comments,
    ) {
      writer.name("overview")
      Overview1.obj().nullable().toJson(writer, customScalarAdapters,
          value.overview)
    }
  }

  /**
   * Amount-and-delta overview used only by the followers section; its code mirrors Overview1.
   */
  object Overview2 : Adapter<com.galvoto.fragment.ExposedDashboardQuickStatsFragment.Overview2> {
    val RESPONSE_NAMES: List<String> = listOf(
      "amount",
      "delta"
    )

    /**
     * Same reading rules as Overview1: absent keys give null fields, and a repeated key keeps the
     * last value read.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.ExposedDashboardQuickStatsFragment.Overview2 {
      var _amount: Long? = null
      var _delta: Long? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount =
              LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _delta =
              LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.ExposedDashboardQuickStatsFragment.Overview2(
        amount = _amount,
        delta = _delta
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ExposedDashboardQuickStatsFragment.Overview2,
    ) {
      writer.name("amount")
      LongAdapter.nullable().toJson(writer, customScalarAdapters,
          value.amount)

      writer.name("delta")
      LongAdapter.nullable().toJson(writer, customScalarAdapters,
          value.delta)
    }
  }

  /**
   * Maps the followers section onto its overview through Overview2.
   */
  object Followers : Adapter<com.galvoto.fragment.ExposedDashboardQuickStatsFragment.Followers> {
    val RESPONSE_NAMES: List<String> = listOf(
      "overview"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.ExposedDashboardQuickStatsFragment.Followers {
      var _overview: com.galvoto.fragment.ExposedDashboardQuickStatsFragment.Overview2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null here never reaches Overview2 and leaves overview as null.
          0 -> _overview =
              Overview2.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.ExposedDashboardQuickStatsFragment.Followers(
        overview = _overview
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ExposedDashboardQuickStatsFragment.Followers,
    ) {
      writer.name("overview")
      Overview2.obj().nullable().toJson(writer, customScalarAdapters,
          value.overview)
    }
  }

  /**
   * Overview for the freeDownloads section, with the same two nullable Long fields.
   */
  object Overview3 : Adapter<com.galvoto.fragment.ExposedDashboardQuickStatsFragment.Overview3> {
    val RESPONSE_NAMES: List<String> = listOf(
      "amount",
      "delta"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.ExposedDashboardQuickStatsFragment.Overview3 {
      var _amount: Long? = null
      var _delta: Long? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount =
              LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _delta =
              LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.ExposedDashboardQuickStatsFragment.Overview3(
        amount = _amount,
        delta = _delta
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ExposedDashboardQuickStatsFragment.Overview3,
    ) {
      writer.name("amount")
      LongAdapter.nullable().toJson(writer, customScalarAdapters,
          value.amount)

      writer.name("delta")
      LongAdapter.nullable().toJson(writer, customScalarAdapters,
          value.delta)
    }
  }

  /**
   * Carries the freeDownloads overview through Overview3.
   */
  object FreeDownloads : Adapter<com.galvoto.fragment.ExposedDashboardQuickStatsFragment.FreeDownloads> {
    val RESPONSE_NAMES: List<String> = listOf(
      "overview"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.ExposedDashboardQuickStatsFragment.FreeDownloads {
      var _overview: com.galvoto.fragment.ExposedDashboardQuickStatsFragment.Overview3? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _overview =
              Overview3.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.ExposedDashboardQuickStatsFragment.FreeDownloads(
        overview = _overview
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ExposedDashboardQuickStatsFragment.FreeDownloads,
    ) {
      writer.name("overview")
      Overview3.obj().nullable().toJson(writer, customScalarAdapters,
          value.overview)
    }
  }

  /**
   * Overview for the likes section; amount and delta are each separately optional Longs.
   */
  object Overview4 : Adapter<com.galvoto.fragment.ExposedDashboardQuickStatsFragment.Overview4> {
    val RESPONSE_NAMES: List<String> = listOf(
      "amount",
      "delta"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.ExposedDashboardQuickStatsFragment.Overview4 {
      var _amount: Long? = null
      var _delta: Long? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount =
              LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _delta =
              LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.ExposedDashboardQuickStatsFragment.Overview4(
        amount = _amount,
        delta = _delta
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ExposedDashboardQuickStatsFragment.Overview4,
    ) {
      writer.name("amount")
      LongAdapter.nullable().toJson(writer, customScalarAdapters,
          value.amount)

      writer.name("delta")
      LongAdapter.nullable().toJson(writer, customScalarAdapters,
          value.delta)
    }
  }

  /**
   * Carries the likes overview through Overview4.
   */
  object Likes : Adapter<com.galvoto.fragment.ExposedDashboardQuickStatsFragment.Likes> {
    val RESPONSE_NAMES: List<String> = listOf(
      "overview"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.ExposedDashboardQuickStatsFragment.Likes {
      var _overview: com.galvoto.fragment.ExposedDashboardQuickStatsFragment.Overview4? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _overview =
              Overview4.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.ExposedDashboardQuickStatsFragment.Likes(
        overview = _overview
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ExposedDashboardQuickStatsFragment.Likes,
    ) {
      writer.name("overview")
      Overview4.obj().nullable().toJson(writer, customScalarAdapters,
          value.overview)
    }
  }

  /**
   * Overview for the negotiations section, with the same amount-and-delta shape.
   */
  object Overview5 : Adapter<com.galvoto.fragment.ExposedDashboardQuickStatsFragment.Overview5> {
    val RESPONSE_NAMES: List<String> = listOf(
      "amount",
      "delta"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.ExposedDashboardQuickStatsFragment.Overview5 {
      var _amount: Long? = null
      var _delta: Long? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount =
              LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _delta =
              LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.ExposedDashboardQuickStatsFragment.Overview5(
        amount = _amount,
        delta = _delta
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ExposedDashboardQuickStatsFragment.Overview5,
    ) {
      writer.name("amount")
      LongAdapter.nullable().toJson(writer, customScalarAdapters,
          value.amount)

      writer.name("delta")
      LongAdapter.nullable().toJson(writer, customScalarAdapters,
          value.delta)
    }
  }

  /**
   * Carries the negotiations overview through Overview5.
   */
  object Negotiations : Adapter<com.galvoto.fragment.ExposedDashboardQuickStatsFragment.Negotiations> {
    val RESPONSE_NAMES: List<String> = listOf(
      "overview"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.ExposedDashboardQuickStatsFragment.Negotiations {
      var _overview: com.galvoto.fragment.ExposedDashboardQuickStatsFragment.Overview5? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _overview =
              Overview5.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.ExposedDashboardQuickStatsFragment.Negotiations(
        overview = _overview
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ExposedDashboardQuickStatsFragment.Negotiations,
    ) {
      writer.name("overview")
      Overview5.obj().nullable().toJson(writer, customScalarAdapters,
          value.overview)
    }
  }

  /**
   * Overview for the plays section, with the same amount-and-delta shape.
   */
  object Overview6 : Adapter<com.galvoto.fragment.ExposedDashboardQuickStatsFragment.Overview6> {
    val RESPONSE_NAMES: List<String> = listOf(
      "amount",
      "delta"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.ExposedDashboardQuickStatsFragment.Overview6 {
      var _amount: Long? = null
      var _delta: Long? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount =
              LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _delta =
              LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.ExposedDashboardQuickStatsFragment.Overview6(
        amount = _amount,
        delta = _delta
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ExposedDashboardQuickStatsFragment.Overview6,
    ) {
      writer.name("amount")
      LongAdapter.nullable().toJson(writer, customScalarAdapters,
          value.amount)

      writer.name("delta")
      LongAdapter.nullable().toJson(writer, customScalarAdapters,
          value.delta)
    }
  }

  /**
   * Carries the plays overview through Overview6.
   */
  object Plays : Adapter<com.galvoto.fragment.ExposedDashboardQuickStatsFragment.Plays> {
    val RESPONSE_NAMES: List<String> = listOf(
      "overview"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.ExposedDashboardQuickStatsFragment.Plays {
      var _overview: com.galvoto.fragment.ExposedDashboardQuickStatsFragment.Overview6? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _overview =
              Overview6.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.ExposedDashboardQuickStatsFragment.Plays(
        overview = _overview
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ExposedDashboardQuickStatsFragment.Plays,
    ) {
      writer.name("overview")
      Overview6.obj().nullable().toJson(writer, customScalarAdapters,
          value.overview)
    }
  }

  /**
   * Overview for the reposts section, with the same amount-and-delta shape.
   */
  object Overview7 : Adapter<com.galvoto.fragment.ExposedDashboardQuickStatsFragment.Overview7> {
    val RESPONSE_NAMES: List<String> = listOf(
      "amount",
      "delta"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.ExposedDashboardQuickStatsFragment.Overview7 {
      var _amount: Long? = null
      var _delta: Long? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount =
              LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _delta =
              LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.ExposedDashboardQuickStatsFragment.Overview7(
        amount = _amount,
        delta = _delta
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ExposedDashboardQuickStatsFragment.Overview7,
    ) {
      writer.name("amount")
      LongAdapter.nullable().toJson(writer, customScalarAdapters,
          value.amount)

      writer.name("delta")
      LongAdapter.nullable().toJson(writer, customScalarAdapters,
          value.delta)
    }
  }

  /**
   * Carries the reposts overview through Overview7.
   */
  object Reposts : Adapter<com.galvoto.fragment.ExposedDashboardQuickStatsFragment.Reposts> {
    val RESPONSE_NAMES: List<String> = listOf(
      "overview"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.ExposedDashboardQuickStatsFragment.Reposts {
      var _overview: com.galvoto.fragment.ExposedDashboardQuickStatsFragment.Overview7? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _overview =
              Overview7.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.ExposedDashboardQuickStatsFragment.Reposts(
        overview = _overview
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ExposedDashboardQuickStatsFragment.Reposts,
    ) {
      writer.name("overview")
      Overview7.obj().nullable().toJson(writer, customScalarAdapters,
          value.overview)
    }
  }

  /**
   * Overview for the sales section. It is the only one whose amount and delta are typed Any?
   * rather than Long?, so values pass through NullableAnyAdapter with no conversion to a number
   * type.
   */
  object Overview8 : Adapter<com.galvoto.fragment.ExposedDashboardQuickStatsFragment.Overview8> {
    val RESPONSE_NAMES: List<String> = listOf(
      "amount",
      "delta"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.ExposedDashboardQuickStatsFragment.Overview8 {
      // Whatever JSON value appears is kept as read, so code using Overview8 must check the
      // runtime type before treating amount or delta as a number.
      var _amount: Any? = null
      var _delta: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableAnyAdapter is used directly, without nullable(), because it already accepts a
          // JSON null and returns null for it.
          0 -> _amount = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _delta = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.ExposedDashboardQuickStatsFragment.Overview8(
        amount = _amount,
        delta = _delta
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ExposedDashboardQuickStatsFragment.Overview8,
    ) {
      writer.name("amount")
      // Writing goes through the same adapter, so each value is emitted in the JSON form of its
      // runtime type, and null becomes a JSON null.
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.amount)

      writer.name("delta")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.delta)
    }
  }

  /**
   * Carries the sales overview through Overview8.
   */
  object Sales : Adapter<com.galvoto.fragment.ExposedDashboardQuickStatsFragment.Sales> {
    val RESPONSE_NAMES: List<String> = listOf(
      "overview"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.ExposedDashboardQuickStatsFragment.Sales {
      var _overview: com.galvoto.fragment.ExposedDashboardQuickStatsFragment.Overview8? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _overview =
              Overview8.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.ExposedDashboardQuickStatsFragment.Sales(
        overview = _overview
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ExposedDashboardQuickStatsFragment.Sales,
    ) {
      writer.name("overview")
      Overview8.obj().nullable().toJson(writer, customScalarAdapters,
          value.overview)
    }
  }

  /**
   * Top-level adapter for the whole fragment. Each of its nine keys is read or written by the
   * matching section adapter, wrapped with obj().nullable(). It is not itself wrapped in obj()
   * within this file, so its caller must open and close the enclosing JSON object.
   */
  object ExposedDashboardQuickStatsFragment : Adapter<com.galvoto.fragment.ExposedDashboardQuickStatsFragment> {
    /**
     * Index order here drives the when branches in fromJson, from activeCampaigns at 0 to sales at
     * 8; a key outside this list is never stored in any field.
     */
    val RESPONSE_NAMES: List<String> = listOf(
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
     * Every section is optional: a section missing from the JSON or set to null ends up as a null
     * property. For example, {"likes": {"overview": {"amount": 5, "delta": 1}}} yields a fragment
     * whose likes.overview has amount 5 and delta 1, while the other eight properties are null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.ExposedDashboardQuickStatsFragment {
      var _activeCampaigns: com.galvoto.fragment.ExposedDashboardQuickStatsFragment.ActiveCampaigns? = null
      var _comments: com.galvoto.fragment.ExposedDashboardQuickStatsFragment.Comments? = null
      var _followers: com.galvoto.fragment.ExposedDashboardQuickStatsFragment.Followers? = null
      var _freeDownloads: com.galvoto.fragment.ExposedDashboardQuickStatsFragment.FreeDownloads? = null
      var _likes: com.galvoto.fragment.ExposedDashboardQuickStatsFragment.Likes? = null
      var _negotiations: com.galvoto.fragment.ExposedDashboardQuickStatsFragment.Negotiations? = null
      var _plays: com.galvoto.fragment.ExposedDashboardQuickStatsFragment.Plays? = null
      var _reposts: com.galvoto.fragment.ExposedDashboardQuickStatsFragment.Reposts? = null
      var _sales: com.galvoto.fragment.ExposedDashboardQuickStatsFragment.Sales? = null
      // Keys are handled in the order the JSON supplies them; each branch consumes the whole
      // nested value before control returns here for the next key.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _activeCampaigns =
              ActiveCampaigns.obj().nullable().fromJson(reader,
              customScalarAdapters)
          1 -> _comments =
              Comments.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _followers =
              Followers.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _freeDownloads =
              FreeDownloads.obj().nullable().fromJson(reader,
              customScalarAdapters)
          4 -> _likes =
              Likes.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> _negotiations =
              Negotiations.obj().nullable().fromJson(reader,
              customScalarAdapters)
          6 -> _plays =
              Plays.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> _reposts =
              Reposts.obj().nullable().fromJson(reader, customScalarAdapters)
          // sales routes to Sales and then to Overview8, the only path in this file that does not
          // produce Long values.
          8 -> _sales =
              Sales.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment is built once, after the loop ends, so an exception from any nested adapter
      // leaves no partly built fragment behind.
      return com.galvoto.fragment.ExposedDashboardQuickStatsFragment(
        activeCampaigns = _activeCampaigns,
        comments = _comments,
        followers = _followers,
        freeDownloads = _freeDownloads,
        likes = _likes,
        negotiations = _negotiations,
        plays = _plays,
        reposts = _reposts,
        sales = _sales
      )
    }

    /**
     * Writes all nine keys in the fixed order below, and null sections are written as JSON null,
     * so the output contains every key even if the input lacked some.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ExposedDashboardQuickStatsFragment,
    ) {
      // Each name call must come directly before its value write; swapping whole pairs only
      // changes key order, but separating a name from its value breaks the pairing of keys and
      // values.
      writer.name("activeCampaigns")
      ActiveCampaigns.obj().nullable().toJson(writer, customScalarAdapters,
          value.activeCampaigns)

      writer.name("comments")
      Comments.obj().nullable().toJson(writer, customScalarAdapters,
          value.comments)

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
      Reposts.obj().nullable().toJson(writer, customScalarAdapters,
          value.reposts)

      writer.name("sales")
      // sales is written last, as in RESPONSE_NAMES; fromJson does not rely on this order, since
      // it matches keys by name.
      Sales.obj().nullable().toJson(writer, customScalarAdapters, value.sales)
    }
  }
}
