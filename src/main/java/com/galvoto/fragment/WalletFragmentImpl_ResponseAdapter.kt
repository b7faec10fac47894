/*
 * Parses and writes WalletFragment JSON. The WalletFragment adapter reads up to three balance keys
 * and hands each one to a nested adapter wrapped with obj(true) and nullable(). Each nested
 * adapter first reads __typename, then rewinds the reader and lets MoneyAmountFragment's adapter
 * read the same object again, so one JSON object fills both parts of a balance. Writing mirrors
 * this, putting __typename and the money fields into one flat object.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object WalletFragmentImpl_ResponseAdapter {
  /**
   * @see com.galvoto.fragment.WalletFragment.BeatcoinsBalance
   */
  object BeatcoinsBalance : Adapter<com.galvoto.fragment.WalletFragment.BeatcoinsBalance> {
    /**
     * Only __typename is selected by this adapter; the money amount fields are left for the
     * MoneyAmountFragment adapter, which reads the same object after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
    )


    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.WalletFragment.BeatcoinsBalance {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // rewind() moves the reader back to the start of this object so the fragment adapter sees
      // every field, including those passed over above; it relies on the buffered reading that
      // obj(true) requests in WalletFragment.
      reader.rewind()
      val moneyAmountFragment = MoneyAmountFragmentImpl_ResponseAdapter.MoneyAmountFragment.fromJson(reader, customScalarAdapters)

      // The !! throws a NullPointerException when no __typename was read, so the response must
      // include that key.
      return com.galvoto.fragment.WalletFragment.BeatcoinsBalance(
        __typename = __typename!!,
        moneyAmountFragment = moneyAmountFragment
      )
    }

    /**
     * No name or object start is written for the fragment: its fields land in the same object as
     * __typename, mirroring how fromJson read both from one object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvoto.fragment.WalletFragment.BeatcoinsBalance) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MoneyAmountFragmentImpl_ResponseAdapter.MoneyAmountFragment.toJson(writer, customScalarAdapters, value.moneyAmountFragment)
    }
  }

  /**
   * @see com.galvoto.fragment.WalletFragment.PromoBalance
   */
  object PromoBalance : Adapter<com.galvoto.fragment.WalletFragment.PromoBalance> {
    val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
    )


    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.WalletFragment.PromoBalance {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Same two-pass read as BeatcoinsBalance: __typename first, then a rewind so
      // MoneyAmountFragment's adapter rereads the whole object.
      reader.rewind()
      val moneyAmountFragment = MoneyAmountFragmentImpl_ResponseAdapter.MoneyAmountFragment.fromJson(reader, customScalarAdapters)

      return com.galvoto.fragment.WalletFragment.PromoBalance(
        __typename = __typename!!,
        moneyAmountFragment = moneyAmountFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvoto.fragment.WalletFragment.PromoBalance) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MoneyAmountFragmentImpl_ResponseAdapter.MoneyAmountFragment.toJson(writer, customScalarAdapters, value.moneyAmountFragment)
    }
  }

  /**
   * @see com.galvoto.fragment.WalletFragment.RevenueBalance
   */
  object RevenueBalance : Adapter<com.galvoto.fragment.WalletFragment.RevenueBalance> {
    val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
    )


    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.WalletFragment.RevenueBalance {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinding lets the revenue balance object be read twice; without it the money fragment
      // adapter would start past the fields already consumed.
      reader.rewind()
      val moneyAmountFragment = MoneyAmountFragmentImpl_ResponseAdapter.MoneyAmountFragment.fromJson(reader, customScalarAdapters)

      return com.galvoto.fragment.WalletFragment.RevenueBalance(
        __typename = __typename!!,
        moneyAmountFragment = moneyAmountFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvoto.fragment.WalletFragment.RevenueBalance) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MoneyAmountFragmentImpl_ResponseAdapter.MoneyAmountFragment.toJson(writer, customScalarAdapters, value.moneyAmountFragment)
    }
  }

  /**
   * @see com.galvoto.fragment.WalletFragment
   */
  object WalletFragment : Adapter<com.galvoto.fragment.WalletFragment> {
    /**
     * Index order drives the when branches: 0 is beatcoinsBalance, 1 promoBalance, 2
     * revenueBalance.
     */
    val RESPONSE_NAMES: List<String> = listOf(
    "beatcoinsBalance",
    "promoBalance",
    "revenueBalance"
    )


    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.WalletFragment {
      var beatcoinsBalance: com.galvoto.fragment.WalletFragment.BeatcoinsBalance? = null
      var promoBalance: com.galvoto.fragment.WalletFragment.PromoBalance? = null
      var revenueBalance: com.galvoto.fragment.WalletFragment.RevenueBalance? = null

      // A balance key missing from the JSON leaves its field null, as does an explicit JSON null
      // through nullable(); any other selectName result ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) asks for the balance object to be buffered, which the nested adapter's
          // rewind() relies on for its second read.
          0 -> beatcoinsBalance = BeatcoinsBalance.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> promoBalance = PromoBalance.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> revenueBalance = RevenueBalance.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvoto.fragment.WalletFragment(
        beatcoinsBalance = beatcoinsBalance,
        promoBalance = promoBalance,
        revenueBalance = revenueBalance
      )
    }

    /**
     * Writes all three keys every time, emitting JSON null for an absent balance, and uses the
     * same obj(true).nullable() wrappers as fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvoto.fragment.WalletFragment) {
      writer.name("beatcoinsBalance")
      BeatcoinsBalance.obj(true).nullable().toJson(writer, customScalarAdapters, value.beatcoinsBalance)
      writer.name("promoBalance")
      PromoBalance.obj(true).nullable().toJson(writer, customScalarAdapters, value.promoBalance)
      writer.name("revenueBalance")
      RevenueBalance.obj(true).nullable().toJson(writer, customScalarAdapters, value.revenueBalance)
    }
  }
}
