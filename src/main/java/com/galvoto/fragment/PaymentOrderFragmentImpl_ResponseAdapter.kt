/*
 * Converts the JSON of a payment order selection to and from PaymentOrderFragment and its six
 * nested amount types. The outer adapter reads top-level keys in any order. It hands each of the
 * six object-valued keys to its nested adapter through obj(true).nullable(), and the three plain
 * keys to NullableStringAdapter. Each nested adapter first scans for __typename, then rewinds the
 * buffered object and lets MoneyAmountFragmentImpl_ResponseAdapter parse that same object, so the
 * fragment's fields share one JSON object with __typename. toJson mirrors this and writes keys in
 * the fixed RESPONSE_NAMES order.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Holds one stateless adapter object per type; the six nested adapters differ only in the type
 * they build and write.
 */
object PaymentOrderFragmentImpl_ResponseAdapter {

  object PaymentOrderFragment : Adapter<com.galvoto.fragment.PaymentOrderFragment> {
    /**
     * Builds the fragment in one pass over the current object; any of the nine keys that never
     * appears leaves its property null, and a key seen twice keeps the later value because each
     * branch just reassigns its variable.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.PaymentOrderFragment {
      var _fees: com.galvoto.fragment.PaymentOrderFragment.Fees? = null
      var _finalBalance: com.galvoto.fragment.PaymentOrderFragment.FinalBalance? = null
      var _initialBalance: com.galvoto.fragment.PaymentOrderFragment.InitialBalance? = null
      var _sourceAmount: com.galvoto.fragment.PaymentOrderFragment.SourceAmount? = null
      var _targetAmount: com.galvoto.fragment.PaymentOrderFragment.TargetAmount? = null
      var _withholdingAmount: com.galvoto.fragment.PaymentOrderFragment.WithholdingAmount? = null
      var _orderId: String? = null
      var _paymentId: String? = null
      var _status: String? = null
      while (true) {
        // The index from selectName is the key's position in RESPONSE_NAMES, e.g. "orderId" gives
        // 6 and fills _orderId; any result outside 0 to 8 ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so the nested adapter can rewind it, and
          // nullable() turns a JSON null into a null property instead of passing it to the nested
          // adapter.
          0 -> _fees = Fees.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _finalBalance = FinalBalance.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> _initialBalance = InitialBalance.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> _sourceAmount = SourceAmount.obj(true).nullable().fromJson(reader, customScalarAdapters)
          4 -> _targetAmount = TargetAmount.obj(true).nullable().fromJson(reader, customScalarAdapters)
          5 -> _withholdingAmount = WithholdingAmount.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // The three string keys accept JSON null and map it to a null String.
          6 -> _orderId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _paymentId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The result is constructed only after the loop, so the order of keys in the input does not
      // change the values.
      return com.galvoto.fragment.PaymentOrderFragment(
        fees = _fees,
        finalBalance = _finalBalance,
        initialBalance = _initialBalance,
        sourceAmount = _sourceAmount,
        targetAmount = _targetAmount,
        withholdingAmount = _withholdingAmount,
        orderId = _orderId,
        paymentId = _paymentId,
        status = _status
      )
    }

    /**
     * Writes all nine keys in RESPONSE_NAMES order, emitting an explicit JSON null for a null
     * property rather than leaving the key out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.PaymentOrderFragment) {
      // Each name call must be followed by exactly one value write, which the paired adapter call
      // on the next line provides.
      writer.name("fees")
      Fees.obj(true).nullable().toJson(writer, customScalarAdapters, value.fees)
      writer.name("finalBalance")
      FinalBalance.obj(true).nullable().toJson(writer, customScalarAdapters, value.finalBalance)
      writer.name("initialBalance")
      InitialBalance.obj(true).nullable().toJson(writer, customScalarAdapters, value.initialBalance)
      writer.name("sourceAmount")
      SourceAmount.obj(true).nullable().toJson(writer, customScalarAdapters, value.sourceAmount)
      writer.name("targetAmount")
      TargetAmount.obj(true).nullable().toJson(writer, customScalarAdapters, value.targetAmount)
      writer.name("withholdingAmount")
      WithholdingAmount.obj(true).nullable().toJson(writer, customScalarAdapters, value.withholdingAmount)
      writer.name("orderId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.orderId)
      writer.name("paymentId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.paymentId)
      writer.name("status")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
    }

    /**
     * The positions in this list are what the when branches in fromJson match on, so reordering or
     * inserting a name means renumbering those branches.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "fees",
      "finalBalance",
      "initialBalance",
      "sourceAmount",
      "targetAmount",
      "withholdingAmount",
      "orderId",
      "paymentId",
      "status"
    )
  }

  /**
   * Reads and writes the fees object, whose amount fields come from the money-amount fragment
   * adapter.
   */
  object Fees : Adapter<com.galvoto.fragment.PaymentOrderFragment.Fees> {
    /**
     * Works in two passes over the same object: this loop only records __typename, and the rewind
     * lets the fragment adapter start again from the first key. The rewind depends on the reader
     * being the buffered one supplied by obj(true) in the outer adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.PaymentOrderFragment.Fees {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // __typename is read with the non-null StringAdapter, unlike the nullable strings of the
          // outer object.
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Re-read the buffered object so the fragment adapter sees all of its fields
      reader.rewind()
      // Parses from the rewound start, so the fragment adapter sees every key of the object,
      // including the __typename already read above.
      val moneyAmountFragment = MoneyAmountFragmentImpl_ResponseAdapter.MoneyAmountFragment.fromJson(reader, customScalarAdapters)
      // _typename!! throws a NullPointerException when the object had no __typename key.
      return com.galvoto.fragment.PaymentOrderFragment.Fees(
        __typename = _typename!!,
        moneyAmountFragment = moneyAmountFragment
      )
    }

    /**
     * There is no beginObject or endObject here: the obj wrapper in the outer adapter opens and
     * closes the object, so __typename and the fragment's fields end up in one flat JSON object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.PaymentOrderFragment.Fees) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Appends the fragment's fields after __typename, inside the same object.
      MoneyAmountFragmentImpl_ResponseAdapter.MoneyAmountFragment.toJson(writer, customScalarAdapters, value.moneyAmountFragment)
    }

    /**
     * Only __typename is matched by name here; the money fields are read by the fragment adapter
     * after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }

  /**
   * Same two-pass parse as Fees, building the finalBalance value.
   */
  object FinalBalance : Adapter<com.galvoto.fragment.PaymentOrderFragment.FinalBalance> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.PaymentOrderFragment.FinalBalance {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Re-read the buffered object so the fragment adapter sees all of its fields
      reader.rewind()
      val moneyAmountFragment = MoneyAmountFragmentImpl_ResponseAdapter.MoneyAmountFragment.fromJson(reader, customScalarAdapters)
      return com.galvoto.fragment.PaymentOrderFragment.FinalBalance(
        __typename = _typename!!,
        moneyAmountFragment = moneyAmountFragment
      )
    }

    /**
     * Writes __typename and then the money-amount fields into the object opened by the outer obj
     * wrapper.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.PaymentOrderFragment.FinalBalance) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MoneyAmountFragmentImpl_ResponseAdapter.MoneyAmountFragment.toJson(writer, customScalarAdapters, value.moneyAmountFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }

  /**
   * Same two-pass parse as Fees, building the initialBalance value.
   */
  object InitialBalance : Adapter<com.galvoto.fragment.PaymentOrderFragment.InitialBalance> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.PaymentOrderFragment.InitialBalance {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Re-read the buffered object so the fragment adapter sees all of its fields
      reader.rewind()
      val moneyAmountFragment = MoneyAmountFragmentImpl_ResponseAdapter.MoneyAmountFragment.fromJson(reader, customScalarAdapters)
      return com.galvoto.fragment.PaymentOrderFragment.InitialBalance(
        __typename = _typename!!,
        moneyAmountFragment = moneyAmountFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.PaymentOrderFragment.InitialBalance) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MoneyAmountFragmentImpl_ResponseAdapter.MoneyAmountFragment.toJson(writer, customScalarAdapters, value.moneyAmountFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }

  /**
   * Same two-pass parse as Fees, building the sourceAmount value.
   */
  object SourceAmount : Adapter<com.galvoto.fragment.PaymentOrderFragment.SourceAmount> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.PaymentOrderFragment.SourceAmount {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Re-read the buffered object so the fragment adapter sees all of its fields
      reader.rewind()
      val moneyAmountFragment = MoneyAmountFragmentImpl_ResponseAdapter.MoneyAmountFragment.fromJson(reader, customScalarAdapters)
      return com.galvoto.fragment.PaymentOrderFragment.SourceAmount(
        __typename = _typename!!,
        moneyAmountFragment = moneyAmountFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.PaymentOrderFragment.SourceAmount) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MoneyAmountFragmentImpl_ResponseAdapter.MoneyAmountFragment.toJson(writer, customScalarAdapters, value.moneyAmountFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }

  /**
   * Same two-pass parse as Fees, building the targetAmount value.
   */
  object TargetAmount : Adapter<com.galvoto.fragment.PaymentOrderFragment.TargetAmount> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.PaymentOrderFragment.TargetAmount {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Re-read the buffered object so the fragment adapter sees all of its fields
      reader.rewind()
      val moneyAmountFragment = MoneyAmountFragmentImpl_ResponseAdapter.MoneyAmountFragment.fromJson(reader, customScalarAdapters)
      return com.galvoto.fragment.PaymentOrderFragment.TargetAmount(
        __typename = _typename!!,
        moneyAmountFragment = moneyAmountFragment
      )
    }

    /**
     * Writes __typename and then the money-amount fields into the object opened by the outer obj
     * wrapper.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.PaymentOrderFragment.TargetAmount) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MoneyAmountFragmentImpl_ResponseAdapter.MoneyAmountFragment.toJson(writer, customScalarAdapters, value.moneyAmountFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }

  /**
   * Same two-pass parse as Fees, building the withholdingAmount value; a missing __typename fails
   * at the !! below.
   */
  object WithholdingAmount : Adapter<com.galvoto.fragment.PaymentOrderFragment.WithholdingAmount> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.PaymentOrderFragment.WithholdingAmount {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Re-read the buffered object so the fragment adapter sees all of its fields
      reader.rewind()
      val moneyAmountFragment = MoneyAmountFragmentImpl_ResponseAdapter.MoneyAmountFragment.fromJson(reader, customScalarAdapters)
      return com.galvoto.fragment.PaymentOrderFragment.WithholdingAmount(
        __typename = _typename!!,
        moneyAmountFragment = moneyAmountFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.PaymentOrderFragment.WithholdingAmount) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MoneyAmountFragmentImpl_ResponseAdapter.MoneyAmountFragment.toJson(writer, customScalarAdapters, value.moneyAmountFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }
}
