/*
 * Converts the promote-config GraphQL fragment between JSON and Kotlin objects. The outer adapter
 * reads keys by their index in RESPONSE_NAMES, hands each nested object to its own adapter and
 * builds the fragment once the loop ends. Each money-valued field adapter reads __typename,
 * rewinds the reader and parses the same object again through
 * MoneyAmountFragmentImpl_ResponseAdapter. That second pass is why those fields are wrapped with
 * obj(true): the buffered object can be replayed. Writing goes the other way and emits every key
 * in a fixed order.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object PromoteConfigFragmentImpl_ResponseAdapter {
  public object PromoteConfigFragment : Adapter<com.galvoto.fragment.PromoteConfigFragment> {
    /**
     * selectName returns an index into this list, and the when branches in fromJson match on 0 to
     * 8 by position. Reordering or inserting names without renumbering those branches would store
     * values in the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "minDailyAmount",
      "maxDailyAmount",
      "minBiddingAmount",
      "maxBiddingAmount",
      "promoteAvailableBalance",
      "discount",
      "maxGeoTargetCount",
      "maxKeywordCount",
      "defaultEndDateInterval"
    )

    /**
     * Every field starts as null, so a key missing from the response leaves null in the result.
     * Keys may arrive in any order because each one is routed by its own index.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.PromoteConfigFragment {
      var _minDailyAmount: com.galvoto.fragment.PromoteConfigFragment.MinDailyAmount? = null
      var _maxDailyAmount: com.galvoto.fragment.PromoteConfigFragment.MaxDailyAmount? = null
      var _minBiddingAmount: com.galvoto.fragment.PromoteConfigFragment.MinBiddingAmount? = null
      var _maxBiddingAmount: com.galvoto.fragment.PromoteConfigFragment.MaxBiddingAmount? = null
      var _promoteAvailableBalance: com.galvoto.fragment.PromoteConfigFragment.PromoteAvailableBalance? = null
      var _discount: com.galvoto.fragment.PromoteConfigFragment.Discount? = null
      var _maxGeoTargetCount: Int? = null
      var _maxKeywordCount: Int? = null
      var _defaultEndDateInterval: Int? = null
      // The loop runs until selectName yields a value outside 0..8, which the else branch turns
      // into a break.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers this nested object because MinDailyAmount.fromJson rewinds and reads
          // it twice; nullable() maps a JSON null to a null field without calling the inner
          // adapter.
          0 -> _minDailyAmount =
              MinDailyAmount.obj(true).nullable().fromJson(reader, customScalarAdapters)

          1 -> _maxDailyAmount =
              MaxDailyAmount.obj(true).nullable().fromJson(reader, customScalarAdapters)

          2 -> _minBiddingAmount =
              MinBiddingAmount.obj(true).nullable().fromJson(reader, customScalarAdapters)

          3 -> _maxBiddingAmount =
              MaxBiddingAmount.obj(true).nullable().fromJson(reader, customScalarAdapters)

          4 -> _promoteAvailableBalance =
              PromoteAvailableBalance.obj(true).nullable().fromJson(reader,
              customScalarAdapters)

          // Discount is read with plain obj() since its adapter reads straight through and never
          // rewinds.
          5 -> _discount = Discount.obj().nullable().fromJson(reader, customScalarAdapters)

          // A JSON null or a number is accepted here. For example, "maxGeoTargetCount": 5 gives 5,
          // and "maxGeoTargetCount": null gives null.
          6 -> _maxGeoTargetCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)

          7 -> _maxKeywordCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)

          8 -> _defaultEndDateInterval =
              NullableIntAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // Arguments are positional and must follow the constructor order of PromoteConfigFragment,
      // not the order keys were read.
      return com.galvoto.fragment.PromoteConfigFragment(
        _minDailyAmount,
        _maxDailyAmount,
        _minBiddingAmount,
        _maxBiddingAmount,
        _promoteAvailableBalance,
        _discount,
        _maxGeoTargetCount,
        _maxKeywordCount,
        _defaultEndDateInterval
      )
    }

    /**
     * All nine keys are always written, and null values go out as JSON null through nullable() or
     * the Nullable adapters. The buffering flags mirror the read side so both directions use the
     * same wrapper for each field.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.PromoteConfigFragment
    ) {
      writer.name("minDailyAmount")
      MinDailyAmount.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.minDailyAmount)

      writer.name("maxDailyAmount")
      MaxDailyAmount.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.maxDailyAmount)

      writer.name("minBiddingAmount")
      MinBiddingAmount.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.minBiddingAmount)

      writer.name("maxBiddingAmount")
      MaxBiddingAmount.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.maxBiddingAmount)

      writer.name("promoteAvailableBalance")
      PromoteAvailableBalance.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.promoteAvailableBalance)

      writer.name("discount")
      Discount.obj().nullable().toJson(writer, customScalarAdapters, value.discount)

      writer.name("maxGeoTargetCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxGeoTargetCount)

      writer.name("maxKeywordCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxKeywordCount)

      writer.name("defaultEndDateInterval")
      NullableIntAdapter.toJson(writer, customScalarAdapters,
          value.defaultEndDateInterval)
    }
  }

  /**
   * Reads and writes the discount sub-object with two flat scalar fields and no nested fragment.
   */
  public object Discount : Adapter<com.galvoto.fragment.PromoteConfigFragment.Discount> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "hasDiscount",
      "discountPercentage"
    )

    /**
     * Both values are nullable, so an empty object {} yields Discount(null, null).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.PromoteConfigFragment.Discount {
      var _hasDiscount: Boolean? = null
      var _discountPercentage: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasDiscount = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)

          // The percentage is parsed as a Double, so a JSON integer such as 15 becomes 15.0.
          1 -> _discountPercentage = NullableDoubleAdapter.fromJson(reader,
              customScalarAdapters)

          else -> break
        }
      }
      return com.galvoto.fragment.PromoteConfigFragment.Discount(
        _hasDiscount,
        _discountPercentage
      )
    }

    /**
     * Keys are written in the same order as RESPONSE_NAMES, each value possibly null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.PromoteConfigFragment.Discount
    ) {
      writer.name("hasDiscount")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasDiscount)

      writer.name("discountPercentage")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters,
          value.discountPercentage)
    }
  }

  /**
   * Maps a money object into its __typename plus a MoneyAmountFragment parsed from the same JSON
   * object.
   */
  public object MinDailyAmount : Adapter<com.galvoto.fragment.PromoteConfigFragment.MinDailyAmount> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.PromoteConfigFragment.MinDailyAmount {
      var __typename: String? = null
      // This first pass only looks for __typename; no other key is stored by this loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // rewind returns the reader to the start of this object so the money-amount adapter sees all
      // of its keys. It depends on the caller having buffered the object with obj(true).
      reader.rewind()
      val moneyAmountFragment = MoneyAmountFragmentImpl_ResponseAdapter.MoneyAmountFragment.fromJson(reader, customScalarAdapters)
      // __typename!! throws a NullPointerException when the response object carried no __typename.
      return com.galvoto.fragment.PromoteConfigFragment.MinDailyAmount(
        __typename!!, moneyAmountFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.PromoteConfigFragment.MinDailyAmount
    ) {
      // __typename and the fragment's own fields are written into the same JSON object, flattening
      // the two parts back into one.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MoneyAmountFragmentImpl_ResponseAdapter.MoneyAmountFragment.toJson(writer, customScalarAdapters, value.moneyAmountFragment)
    }
  }

  /**
   * Follows the same read-__typename, rewind, reparse pattern as MinDailyAmount for the maximum
   * daily amount.
   */
  public object MaxDailyAmount : Adapter<com.galvoto.fragment.PromoteConfigFragment.MaxDailyAmount> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.PromoteConfigFragment.MaxDailyAmount {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // Needs the buffered reader supplied by obj(true) in the outer adapter.
      reader.rewind()
      val moneyAmountFragment = MoneyAmountFragmentImpl_ResponseAdapter.MoneyAmountFragment.fromJson(reader, customScalarAdapters)
      // Fails with a NullPointerException if __typename was absent.
      return com.galvoto.fragment.PromoteConfigFragment.MaxDailyAmount(
        __typename!!, moneyAmountFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.PromoteConfigFragment.MaxDailyAmount
    ) {
      // Writes __typename first, then the money-amount fields into the same object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MoneyAmountFragmentImpl_ResponseAdapter.MoneyAmountFragment.toJson(writer, customScalarAdapters, value.moneyAmountFragment)
    }
  }

  /**
   * Applies the same two-pass money parsing to the minimum bidding amount.
   */
  public object MinBiddingAmount : Adapter<com.galvoto.fragment.PromoteConfigFragment.MinBiddingAmount> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.PromoteConfigFragment.MinBiddingAmount {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // Rewind replays the object so the money-amount adapter reads it from its first key.
      reader.rewind()
      val moneyAmountFragment = MoneyAmountFragmentImpl_ResponseAdapter.MoneyAmountFragment.fromJson(reader, customScalarAdapters)
      return com.galvoto.fragment.PromoteConfigFragment.MinBiddingAmount(
        __typename!!, moneyAmountFragment
      )
    }

    /**
     * Writes back both parts of the value into one flat JSON object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.PromoteConfigFragment.MinBiddingAmount
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MoneyAmountFragmentImpl_ResponseAdapter.MoneyAmountFragment.toJson(writer, customScalarAdapters, value.moneyAmountFragment)
    }
  }

  /**
   * Applies the same two-pass money parsing to the maximum bidding amount.
   */
  public object MaxBiddingAmount : Adapter<com.galvoto.fragment.PromoteConfigFragment.MaxBiddingAmount> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.PromoteConfigFragment.MaxBiddingAmount {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // Relies on buffering from obj(true), as with the other money fields.
      reader.rewind()
      val moneyAmountFragment = MoneyAmountFragmentImpl_ResponseAdapter.MoneyAmountFragment.fromJson(reader, customScalarAdapters)
      return com.galvoto.fragment.PromoteConfigFragment.MaxBiddingAmount(
        __typename!!, moneyAmountFragment
      )
    }

    /**
     * Output mirrors the input shape: __typename followed by the money-amount fields.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.PromoteConfigFragment.MaxBiddingAmount
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MoneyAmountFragmentImpl_ResponseAdapter.MoneyAmountFragment.toJson(writer, customScalarAdapters, value.moneyAmountFragment)
    }
  }

  /**
   * Applies the same two-pass money parsing to the available promotion balance.
   */
  public object PromoteAvailableBalance : Adapter<com.galvoto.fragment.PromoteConfigFragment.PromoteAvailableBalance> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.PromoteConfigFragment.PromoteAvailableBalance {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // The second pass over this object is what fills moneyAmountFragment.
      reader.rewind()
      val moneyAmountFragment = MoneyAmountFragmentImpl_ResponseAdapter.MoneyAmountFragment.fromJson(reader, customScalarAdapters)
      return com.galvoto.fragment.PromoteConfigFragment.PromoteAvailableBalance(
        __typename!!, moneyAmountFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.PromoteConfigFragment.PromoteAvailableBalance
    ) {
      // Writes __typename before the money-amount fields, the same order as the other money
      // adapters.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MoneyAmountFragmentImpl_ResponseAdapter.MoneyAmountFragment.toJson(writer, customScalarAdapters, value.moneyAmountFragment)
    }
  }
}
