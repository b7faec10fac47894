/*
 * Converts the JSON of a wallet transaction record to and from the WalletTransactionFragment model
 * through the Apollo Kotlin adapter API. The WalletTransactionFragment adapter walks the keys of
 * an object the caller has already opened, hands each value to a scalar, enum, custom-scalar or
 * nested-object adapter, and builds the model from whichever keys it saw. Seven money-valued
 * fields go through small wrapper adapters that all have the same shape. Each wrapper reads
 * __typename, rewinds the buffered object and passes it to
 * MoneyAmountFragmentImpl_ResponseAdapter, so the wrapper and the shared money fragment read the
 * same keys. Writing mirrors reading: it emits every key in RESPONSE_NAMES order, nulls included.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.type.ChronoUnit
import com.galvoto.type.TxTarget
import com.galvoto.type.WalletTxDescription
import com.galvoto.type.WalletTxOperation
import com.galvoto.type.WalletTxType
import com.galvoto.type.adapter.ChronoUnit_ResponseAdapter
import com.galvoto.type.adapter.TxTarget_ResponseAdapter
import com.galvoto.type.adapter.WalletTxDescription_ResponseAdapter
import com.galvoto.type.adapter.WalletTxOperation_ResponseAdapter
import com.galvoto.type.adapter.WalletTxType_ResponseAdapter
import java.util.Date

/**
 * Holds the adapter for the whole fragment and one adapter per money-valued nested field; the
 * nested ones are reached through the obj(true) calls in WalletTransactionFragment.
 */
object WalletTransactionFragmentImpl_ResponseAdapter {
  /**
   * Neither method calls beginObject or endObject, so the caller must open the object before
   * fromJson or toJson and close it afterwards.
   */
  object WalletTransactionFragment : Adapter<com.galvoto.fragment.WalletTransactionFragment> {
    /**
     * The order of this list sets the indexes that the when branches in fromJson match on, and the
     * order in which toJson writes keys. For example, "retentionUnit" sits at index 16, so
     * selectName returns 16 and branch 16 reads a ChronoUnit. Inserting a name means renumbering
     * every later branch.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "title", "subtitle", "date", "type", "operation", "target", "amount", "beatcoinsBalance", "promoBalance", "revenueBalance", "fee", "grossAmount", "appTxLink", "link", "reference", "retentionUnit", "retentionValue", "retained", "tax", "taxId", "description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.WalletTransactionFragment {
      // Every slot starts as null and every property is nullable, so a key missing from the
      // response leaves that property null rather than failing the read.
      var id: kotlin.Long? = null
      var title: kotlin.String? = null
      var subtitle: kotlin.String? = null
      var date: Date? = null
      var type: WalletTxType? = null
      var operation: WalletTxOperation? = null
      var target: TxTarget? = null
      var amount: com.galvoto.fragment.WalletTransactionFragment.Amount? = null
      var beatcoinsBalance: com.galvoto.fragment.WalletTransactionFragment.BeatcoinsBalance? = null
      var promoBalance: com.galvoto.fragment.WalletTransactionFragment.PromoBalance? = null
      var revenueBalance: com.galvoto.fragment.WalletTransactionFragment.RevenueBalance? = null
      var fee: com.galvoto.fragment.WalletTransactionFragment.Fee? = null
      var grossAmount: com.galvoto.fragment.WalletTransactionFragment.GrossAmount? = null
      var appTxLink: kotlin.String? = null
      var link: kotlin.String? = null
      var reference: kotlin.String? = null
      var retentionUnit: ChronoUnit? = null
      var retentionValue: kotlin.Long? = null
      var retained: kotlin.Boolean? = null
      var tax: com.galvoto.fragment.WalletTransactionFragment.Tax? = null
      var taxId: kotlin.String? = null
      var description: WalletTxDescription? = null

      // Each pass takes one key and its value; if a key appears twice, the later value wins
      // because the branch simply reassigns the slot.
      loop@ while (true) {
        // selectName gives the position of the next listed key in RESPONSE_NAMES; any result
        // outside 0..21 lands in the else branch, and that is how the end of the object stops the
        // loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // Wrapping LongAdapter in nullable() returns null for a JSON null instead of failing the
          // numeric read.
          0 -> id = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          // NullableStringAdapter already accepts JSON null, so it needs no nullable() wrapper.
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Date is a custom scalar. Its adapter is looked up in customScalarAdapters by
          // com.galvoto.type.Date.type on each read, so the caller must have registered an adapter
          // for that type.
          3 -> date = customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().fromJson(reader, customScalarAdapters)
          // The enum adapters for type, operation, target, retentionUnit and description map the
          // JSON value to the matching enum constant; the handling of unknown values lives in
          // those adapters.
          4 -> type = WalletTxType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> operation = WalletTxOperation_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          6 -> target = TxTarget_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // obj(true) makes the reader enter and leave the nested object around Amount.fromJson
          // and buffers that object, which is what lets Amount rewind and read it twice. The
          // nullable() wrapper outside it turns a JSON null into a null amount without opening
          // anything.
          7 -> amount = Amount.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // The other six money fields follow the same pattern and differ only in the slot they
          // fill and the wrapper object they call.
          8 -> beatcoinsBalance = BeatcoinsBalance.obj(true).nullable().fromJson(reader, customScalarAdapters)
          9 -> promoBalance = PromoBalance.obj(true).nullable().fromJson(reader, customScalarAdapters)
          10 -> revenueBalance = RevenueBalance.obj(true).nullable().fromJson(reader, customScalarAdapters)
          11 -> fee = Fee.obj(true).nullable().fromJson(reader, customScalarAdapters)
          12 -> grossAmount = GrossAmount.obj(true).nullable().fromJson(reader, customScalarAdapters)
          13 -> appTxLink = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          14 -> link = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          15 -> reference = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          16 -> retentionUnit = ChronoUnit_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          17 -> retentionValue = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          18 -> retained = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          19 -> tax = Tax.obj(true).nullable().fromJson(reader, customScalarAdapters)
          20 -> taxId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          21 -> description = WalletTxDescription_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Builds the model straight from the slots with no checks, so the result can hold any mix of
      // null properties.
      return com.galvoto.fragment.WalletTransactionFragment(
        id = id,
        title = title,
        subtitle = subtitle,
        date = date,
        type = type,
        operation = operation,
        target = target,
        amount = amount,
        beatcoinsBalance = beatcoinsBalance,
        promoBalance = promoBalance,
        revenueBalance = revenueBalance,
        fee = fee,
        grossAmount = grossAmount,
        appTxLink = appTxLink,
        link = link,
        reference = reference,
        retentionUnit = retentionUnit,
        retentionValue = retentionValue,
        retained = retained,
        tax = tax,
        taxId = taxId,
        description = description
      )
    }

    /**
     * Writes into an object the caller has already begun, in RESPONSE_NAMES order. Every key is
     * written even when its value is null, so the output always carries all 22 keys.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.WalletTransactionFragment,
    ) {
      writer.name("id")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("subtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)

      writer.name("date")
      // Uses the same registered Date adapter as fromJson, so reading and writing go through one
      // conversion.
      customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().toJson(writer, customScalarAdapters, value.date)

      writer.name("type")
      WalletTxType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.type)

      writer.name("operation")
      WalletTxOperation_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.operation)

      writer.name("target")
      TxTarget_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.target)

      writer.name("amount")
      // Here obj(true) makes the writer open and close the nested object around Amount.toJson,
      // because Amount writes only keys; a null amount is written as a bare JSON null.
      Amount.obj(true).nullable().toJson(writer, customScalarAdapters, value.amount)

      writer.name("beatcoinsBalance")
      BeatcoinsBalance.obj(true).nullable().toJson(writer, customScalarAdapters, value.beatcoinsBalance)

      writer.name("promoBalance")
      PromoBalance.obj(true).nullable().toJson(writer, customScalarAdapters, value.promoBalance)

      writer.name("revenueBalance")
      RevenueBalance.obj(true).nullable().toJson(writer, customScalarAdapters, value.revenueBalance)

      writer.name("fee")
      Fee.obj(true).nullable().toJson(writer, customScalarAdapters, value.fee)

      writer.name("grossAmount")
      GrossAmount.obj(true).nullable().toJson(writer, customScalarAdapters, value.grossAmount)

      writer.name("appTxLink")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.appTxLink)

      writer.name("link")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.link)

      writer.name("reference")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reference)

      writer.name("retentionUnit")
      ChronoUnit_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.retentionUnit)

      writer.name("retentionValue")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.retentionValue)

      writer.name("retained")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.retained)

      writer.name("tax")
      Tax.obj(true).nullable().toJson(writer, customScalarAdapters, value.tax)

      writer.name("taxId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.taxId)

      writer.name("description")
      WalletTxDescription_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * Adapter for the amount property. It keeps only __typename itself and delegates every other
   * field to the shared money fragment adapter.
   */
  object Amount : Adapter<com.galvoto.fragment.WalletTransactionFragment.Amount> {
    /**
     * The first pass looks only for __typename; the money fields are left to the second read after
     * rewind().
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.WalletTransactionFragment.Amount {
      var __typename: kotlin.String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter has no nullable() wrapper, unlike the readers in
          // WalletTransactionFragment, so __typename must be a non-null string.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Read the same object again for the fragment's fields.
      reader.rewind()
      // After rewind the reader is back at the first key of the buffered object, so the money
      // fragment adapter sees every key exactly as the wrapper did. Without the rewind it would
      // start at the end of the object and find nothing.
      val fragment = MoneyAmountFragmentImpl_ResponseAdapter.MoneyAmountFragment.fromJson(reader, customScalarAdapters)
      // __typename!! throws NullPointerException when the object had no __typename key, so such a
      // response fails here instead of producing a partial Amount.
      return com.galvoto.fragment.WalletTransactionFragment.Amount(
        __typename =__typename!!,
        moneyAmountFragment = fragment
      )
    }

    /**
     * Writes __typename first and then lets the money fragment adapter append its own keys; the
     * enclosing obj(true) opens and closes the object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.WalletTransactionFragment.Amount,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No name() call precedes this, so the fragment's fields are merged flat into the current
      // object rather than nested under a key.
      MoneyAmountFragmentImpl_ResponseAdapter.MoneyAmountFragment.toJson(writer, customScalarAdapters, value.moneyAmountFragment)
    }
  }

  /**
   * The logic matches Amount and only the model class differs, so a change to the two-pass read
   * must be made in all seven wrappers.
   */
  object BeatcoinsBalance : Adapter<com.galvoto.fragment.WalletTransactionFragment.BeatcoinsBalance> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.WalletTransactionFragment.BeatcoinsBalance {
      var __typename: kotlin.String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Read the same object again for the fragment's fields.
      reader.rewind()
      val fragment = MoneyAmountFragmentImpl_ResponseAdapter.MoneyAmountFragment.fromJson(reader, customScalarAdapters)
      return com.galvoto.fragment.WalletTransactionFragment.BeatcoinsBalance(
        __typename =__typename!!,
        moneyAmountFragment = fragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.WalletTransactionFragment.BeatcoinsBalance,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      MoneyAmountFragmentImpl_ResponseAdapter.MoneyAmountFragment.toJson(writer, customScalarAdapters, value.moneyAmountFragment)
    }
  }

  /**
   * Same two-pass read as Amount, used for promoBalance; both passes read one buffered object.
   */
  object PromoBalance : Adapter<com.galvoto.fragment.WalletTransactionFragment.PromoBalance> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.WalletTransactionFragment.PromoBalance {
      var __typename: kotlin.String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Read the same object again for the fragment's fields.
      reader.rewind()
      val fragment = MoneyAmountFragmentImpl_ResponseAdapter.MoneyAmountFragment.fromJson(reader, customScalarAdapters)
      return com.galvoto.fragment.WalletTransactionFragment.PromoBalance(
        __typename =__typename!!,
        moneyAmountFragment = fragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.WalletTransactionFragment.PromoBalance,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      MoneyAmountFragmentImpl_ResponseAdapter.MoneyAmountFragment.toJson(writer, customScalarAdapters, value.moneyAmountFragment)
    }
  }

  /**
   * Same as Amount, used for revenueBalance.
   */
  object RevenueBalance : Adapter<com.galvoto.fragment.WalletTransactionFragment.RevenueBalance> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.WalletTransactionFragment.RevenueBalance {
      var __typename: kotlin.String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Read the same object again for the fragment's fields.
      reader.rewind()
      val fragment = MoneyAmountFragmentImpl_ResponseAdapter.MoneyAmountFragment.fromJson(reader, customScalarAdapters)
      return com.galvoto.fragment.WalletTransactionFragment.RevenueBalance(
        __typename =__typename!!,
        moneyAmountFragment = fragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.WalletTransactionFragment.RevenueBalance,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      MoneyAmountFragmentImpl_ResponseAdapter.MoneyAmountFragment.toJson(writer, customScalarAdapters, value.moneyAmountFragment)
    }
  }

  /**
   * Same as Amount, used for fee.
   */
  object Fee : Adapter<com.galvoto.fragment.WalletTransactionFragment.Fee> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.WalletTransactionFragment.Fee {
      var __typename: kotlin.String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Read the same object again for the fragment's fields.
      reader.rewind()
      val fragment = MoneyAmountFragmentImpl_ResponseAdapter.MoneyAmountFragment.fromJson(reader, customScalarAdapters)
      return com.galvoto.fragment.WalletTransactionFragment.Fee(
        __typename =__typename!!,
        moneyAmountFragment = fragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.WalletTransactionFragment.Fee,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      MoneyAmountFragmentImpl_ResponseAdapter.MoneyAmountFragment.toJson(writer, customScalarAdapters, value.moneyAmountFragment)
    }
  }

  /**
   * Same as Amount, used for grossAmount.
   */
  object GrossAmount : Adapter<com.galvoto.fragment.WalletTransactionFragment.GrossAmount> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.WalletTransactionFragment.GrossAmount {
      var __typename: kotlin.String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Read the same object again for the fragment's fields.
      reader.rewind()
      val fragment = MoneyAmountFragmentImpl_ResponseAdapter.MoneyAmountFragment.fromJson(reader, customScalarAdapters)
      return com.galvoto.fragment.WalletTransactionFragment.GrossAmount(
        __typename =__typename!!,
        moneyAmountFragment = fragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.WalletTransactionFragment.GrossAmount,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      MoneyAmountFragmentImpl_ResponseAdapter.MoneyAmountFragment.toJson(writer, customScalarAdapters, value.moneyAmountFragment)
    }
  }

  /**
   * Same as Amount, used for tax, which is the last money-valued field in RESPONSE_NAMES.
   */
  object Tax : Adapter<com.galvoto.fragment.WalletTransactionFragment.Tax> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.WalletTransactionFragment.Tax {
      var __typename: kotlin.String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Read the same object again for the fragment's fields.
      reader.rewind()
      val fragment = MoneyAmountFragmentImpl_ResponseAdapter.MoneyAmountFragment.fromJson(reader, customScalarAdapters)
      return com.galvoto.fragment.WalletTransactionFragment.Tax(
        __typename =__typename!!,
        moneyAmountFragment = fragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.WalletTransactionFragment.Tax,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // As in the other wrappers, the fragment's keys go into the same object as __typename.
      MoneyAmountFragmentImpl_ResponseAdapter.MoneyAmountFragment.toJson(writer, customScalarAdapters, value.moneyAmountFragment)
    }
  }
}
