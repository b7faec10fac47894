/*
 * Converts product info fragment data between JSON and RsProductInfoFragment. The outer adapter
 * matches billingInterval, billingType, name and pricing by their index in RESPONSE_NAMES. It
 * decodes the two enum-typed fields through adapters from the type package and pricing through the
 * nested Pricing adapter. Pricing reads __typename, rewinds, and hands the same object to the
 * money amount fragment adapter, so both parts come from one JSON object. toJson writes the fields
 * back in the same order, nulls included.
 */
@file:Suppress("UNCHECKED_CAST", "USELESS_CAST", "UNUSED_ANONYMOUS_PARAMETER",
"PackageDirectoryMismatch", "REDUNDANT_ELSE_IN_WHEN", "RedundantVisibilityModifier",
"ClassName", "REDUNDANT_PROJECTION", "DEPRECATION")

package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.type.RmBillingInterval
import com.galvoto.type.WalletTxType
import com.galvoto.type.adapter.RmBillingInterval_ResponseAdapter
import com.galvoto.type.adapter.WalletTxType_ResponseAdapter

public object RsProductInfoFragmentImpl_ResponseAdapter {
  public object Pricing : Adapter<com.galvoto.fragment.RsProductInfoFragment.Pricing> {
    /**
     * Only __typename is matched here; the money amount fragment picks up the object's other keys
     * after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.RsProductInfoFragment.Pricing {
      var __typename: String? = null

      while (true) {
        // Index 0 is __typename, and any other selectName result leaves the loop with whatever has
        // been read so far.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment's fields come from the same object, so read it again from the start
      reader.rewind()
      val moneyAmountFragment =
          MoneyAmountFragmentImpl_ResponseAdapter.MoneyAmountFragment.fromJson(reader,
          customScalarAdapters)

      // A missing __typename makes the !! throw, so every pricing object read here must carry one.
      return com.galvoto.fragment.RsProductInfoFragment.Pricing(
       __typename = __typename!!,
       moneyAmountFragment = moneyAmountFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.RsProductInfoFragment.Pricing,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The money amount fields follow __typename flat in the same object, which is the shape
      // fromJson expects when reading back.
      MoneyAmountFragmentImpl_ResponseAdapter.MoneyAmountFragment.toJson(writer,
          customScalarAdapters, value.moneyAmountFragment)
    }
  }

  public object RsProductInfoFragment : Adapter<com.galvoto.fragment.RsProductInfoFragment> {
    /**
     * The when below depends on these positions: billingInterval 0, billingType 1, name 2 and
     * pricing 3. Reordering the list without changing the branches would put values into the wrong
     * fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("billingInterval", "billingType", "name",
        "pricing")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.RsProductInfoFragment {
      // Each field defaults to null, so an absent key yields null and a repeated key keeps the
      // last value read.
      var billingInterval: RmBillingInterval? = null
      var billingType: WalletTxType? = null
      var name: String? = null
      var pricing: com.galvoto.fragment.RsProductInfoFragment.Pricing? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null decode to a null enum instead of being passed to the enum
          // adapter.
          0 -> billingInterval = RmBillingInterval_ResponseAdapter.nullable().fromJson(
              reader, customScalarAdapters)
          1 -> billingType = WalletTxType_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          2 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the pricing object so that Pricing.fromJson can rewind within it and
          // read it twice.
          3 -> pricing = Pricing.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // Example: {"name":"Pro","pricing":null} gives name Pro, with billingInterval, billingType
      // and pricing all null.
      return com.galvoto.fragment.RsProductInfoFragment(
        billingInterval = billingInterval,
        billingType = billingType,
        name = name,
        pricing = pricing
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.RsProductInfoFragment,
    ) {
      // Every key is written even when its value is null, so reading the output back with fromJson
      // restores the same nulls.
      writer.name("billingInterval")
      RmBillingInterval_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.billingInterval)
      writer.name("billingType")
      WalletTxType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.billingType)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("pricing")
      // Uses the same buffered, nullable wrapper as fromJson, so a null pricing is written as JSON
      // null.
      Pricing.obj(true).nullable().toJson(writer, customScalarAdapters, value.pricing)
    }
  }
}
