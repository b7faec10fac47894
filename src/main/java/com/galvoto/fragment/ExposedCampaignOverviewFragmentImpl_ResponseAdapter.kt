/*
 * Converts the campaign overview fragment between JSON and its Kotlin model using Apollo adapters.
 * Top-level fields map to nested objects: a bidding cap, credits, a discount, a total and a total
 * budget. Each money value is read twice. The first pass takes only __typename. The reader is then
 * rewound and the whole object is handed to MoneyAmountFragmentImpl_ResponseAdapter. Those money
 * objects are wrapped with obj(true) so the nested reader is buffered and can be rewound.
 * Serialising walks the same tree in the same field order.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Holds one stateless adapter object per model type. The nested objects call each other by name,
 * and the money objects delegate to the MoneyAmountFragment adapter.
 */
object ExposedCampaignOverviewFragmentImpl_ResponseAdapter {
  object ExposedCampaignOverviewFragment : Adapter<com.galvoto.fragment.ExposedCampaignOverviewFragment> {
    /**
     * A name's position in this list is the index selectName returns. So "discount" yields 2, and
     * the when branches below must stay in step with this order.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "biddingCap",
      "credits",
      "discount",
      "total",
      "totalBudget"
    )

    /**
     * Reads the fields in whatever order they arrive and keeps each in a local. It builds the
     * model once the loop stops. The enclosing object adapter opens and closes the JSON object
     * around this call, so the method itself never calls beginObject or endObject.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.ExposedCampaignOverviewFragment {
      var _biddingCap: com.galvoto.fragment.ExposedCampaignOverviewFragment.BiddingCap? = null
      var _credits: com.galvoto.fragment.ExposedCampaignOverviewFragment.Credits? = null
      var _discount: com.galvoto.fragment.ExposedCampaignOverviewFragment.Discount? = null
      var _total: com.galvoto.fragment.ExposedCampaignOverviewFragment.Total? = null
      var _totalBudget: com.galvoto.fragment.ExposedCampaignOverviewFragment.TotalBudget? = null
      // The loop ends as soon as selectName gives anything other than a listed index. If a key
      // appears twice, the later value overwrites the earlier one in its local.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() adds the begin/end object handling around BiddingCap. nullable() turns a JSON
          // null into a Kotlin null without calling BiddingCap at all.
          0 -> _biddingCap = BiddingCap.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _credits = Credits.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _discount = Discount.obj().nullable().fromJson(reader, customScalarAdapters)
          // Of the top-level fields, only total is itself a money object, so only it needs
          // obj(true). Buffering lets Total.fromJson rewind and re-read the same object.
          3 -> _total = Total.obj(true).nullable().fromJson(reader, customScalarAdapters)
          4 -> _totalBudget = TotalBudget.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Any key missing from the JSON keeps its initial null. For example, input {"credits": null}
      // produces a fragment with all five properties null.
      return com.galvoto.fragment.ExposedCampaignOverviewFragment(
        biddingCap = _biddingCap,
        credits = _credits,
        discount = _discount,
        total = _total,
        totalBudget = _totalBudget
      )
    }

    /**
     * Writes every field in list order. Null properties are written as an explicit JSON null
     * through nullable() rather than being left out, so the output always has all five keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.ExposedCampaignOverviewFragment) {
      writer.name("biddingCap")
      BiddingCap.obj().nullable().toJson(writer, customScalarAdapters, value.biddingCap)

      writer.name("credits")
      Credits.obj().nullable().toJson(writer, customScalarAdapters, value.credits)

      writer.name("discount")
      Discount.obj().nullable().toJson(writer, customScalarAdapters, value.discount)

      writer.name("total")
      Total.obj(true).nullable().toJson(writer, customScalarAdapters, value.total)

      writer.name("totalBudget")
      TotalBudget.obj().nullable().toJson(writer, customScalarAdapters, value.totalBudget)
    }
  }

  /**
   * Reads a flag plus an optional money amount. Here "amount" is index 0 and "enabled" is index 1.
   */
  object BiddingCap : Adapter<com.galvoto.fragment.ExposedCampaignOverviewFragment.BiddingCap> {
    val RESPONSE_NAMES: List<String> = listOf(
      "amount",
      "enabled"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.ExposedCampaignOverviewFragment.BiddingCap {
      var _amount: com.galvoto.fragment.ExposedCampaignOverviewFragment.Amount? = null
      var _enabled: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // For {"enabled": true, "amount": null}, the loop first takes index 1 and sets _enabled
          // to true. It then takes index 0, where nullable() sees null and leaves _amount null
          // without calling Amount.
          0 -> _amount = Amount.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvoto.fragment.ExposedCampaignOverviewFragment.BiddingCap(
        amount = _amount,
        enabled = _enabled
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.ExposedCampaignOverviewFragment.BiddingCap) {
      writer.name("amount")
      Amount.obj(true).nullable().toJson(writer, customScalarAdapters, value.amount)

      writer.name("enabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    }
  }

  /**
   * Reads a money object whose own fields belong to the money fragment, keeping only __typename
   * here. Amount1, Amount2, Amount3 and Total repeat this exact shape for their own model types.
   */
  object Amount : Adapter<com.galvoto.fragment.ExposedCampaignOverviewFragment.Amount> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.ExposedCampaignOverviewFragment.Amount {
      // Only __typename is listed, so every other money field ends the loop. Those fields are read
      // in the second pass below.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Moves the reader back to the start of the current object so the fragment adapter sees all
      // its fields again, __typename included. This works only because the caller wrapped this
      // adapter with obj(true).
      reader.rewind()
      // The fragment adapter reads from the rewound position until the object's fields run out.
      // The object's closing is left to the obj wrapper in the caller.
      val _moneyAmountFragment = MoneyAmountFragmentImpl_ResponseAdapter.MoneyAmountFragment.fromJson(reader, customScalarAdapters)

      // The !! throws a NullPointerException when the object has no __typename. A money object
      // without that key therefore fails the whole read.
      return com.galvoto.fragment.ExposedCampaignOverviewFragment.Amount(
        __typename = __typename!!,
        moneyAmountFragment = _moneyAmountFragment
      )
    }

    /**
     * Writes __typename first and then lets the fragment adapter add its own fields into the same
     * open object. The obj wrapper in the caller supplies the braces.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.ExposedCampaignOverviewFragment.Amount) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      MoneyAmountFragmentImpl_ResponseAdapter.MoneyAmountFragment.toJson(writer, customScalarAdapters, value.moneyAmountFragment)
    }
  }

  /**
   * Same two fields as BiddingCap but in the opposite list order: "enabled" is index 0 and
   * "amount" is index 1. The branches and toJson follow that order.
   */
  object Credits : Adapter<com.galvoto.fragment.ExposedCampaignOverviewFragment.Credits> {
    val RESPONSE_NAMES: List<String> = listOf(
      "enabled",
      "amount"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.ExposedCampaignOverviewFragment.Credits {
      var _enabled: Boolean? = null
      var _amount: com.galvoto.fragment.ExposedCampaignOverviewFragment.Amount1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Amount1 is a separate model type from Amount, but it is decoded the same way. It is
          // buffered with obj(true) so its rewind works.
          1 -> _amount = Amount1.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvoto.fragment.ExposedCampaignOverviewFragment.Credits(
        enabled = _enabled,
        amount = _amount
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.ExposedCampaignOverviewFragment.Credits) {
      writer.name("enabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)

      writer.name("amount")
      Amount1.obj(true).nullable().toJson(writer, customScalarAdapters, value.amount)
    }
  }

  /**
   * Twin of Amount for the credits amount, with the same two-pass read and the same __typename
   * requirement.
   */
  object Amount1 : Adapter<com.galvoto.fragment.ExposedCampaignOverviewFragment.Amount1> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.ExposedCampaignOverviewFragment.Amount1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds to the start of the credits amount object so the money fragment can re-read it.
      reader.rewind()
      val _moneyAmountFragment = MoneyAmountFragmentImpl_ResponseAdapter.MoneyAmountFragment.fromJson(reader, customScalarAdapters)

      return com.galvoto.fragment.ExposedCampaignOverviewFragment.Amount1(
        __typename = __typename!!,
        moneyAmountFragment = _moneyAmountFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.ExposedCampaignOverviewFragment.Amount1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      MoneyAmountFragmentImpl_ResponseAdapter.MoneyAmountFragment.toJson(writer, customScalarAdapters, value.moneyAmountFragment)
    }
  }

  /**
   * Reads an on/off flag, an optional money amount and an optional percentage. Their indexes are
   * 0, 1 and 2 in that order.
   */
  object Discount : Adapter<com.galvoto.fragment.ExposedCampaignOverviewFragment.Discount> {
    val RESPONSE_NAMES: List<String> = listOf(
      "enabled",
      "amount",
      "percentage"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.ExposedCampaignOverviewFragment.Discount {
      var _enabled: Boolean? = null
      var _amount: com.galvoto.fragment.ExposedCampaignOverviewFragment.Amount2? = null
      var _percentage: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _amount = Amount2.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // NullableDoubleAdapter accepts a JSON null and returns a Kotlin null. A numeric value
          // becomes a Double, so 15 is read as 15.0.
          2 -> _percentage = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvoto.fragment.ExposedCampaignOverviewFragment.Discount(
        enabled = _enabled,
        amount = _amount,
        percentage = _percentage
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.ExposedCampaignOverviewFragment.Discount) {
      writer.name("enabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)

      writer.name("amount")
      Amount2.obj(true).nullable().toJson(writer, customScalarAdapters, value.amount)

      writer.name("percentage")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.percentage)
    }
  }

  /**
   * Twin of Amount for the discount amount, read in two passes with a required __typename.
   */
  object Amount2 : Adapter<com.galvoto.fragment.ExposedCampaignOverviewFragment.Amount2> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.ExposedCampaignOverviewFragment.Amount2 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds the buffered discount amount so MoneyAmountFragment starts from its first field.
      reader.rewind()
      val _moneyAmountFragment = MoneyAmountFragmentImpl_ResponseAdapter.MoneyAmountFragment.fromJson(reader, customScalarAdapters)

      return com.galvoto.fragment.ExposedCampaignOverviewFragment.Amount2(
        __typename = __typename!!,
        moneyAmountFragment = _moneyAmountFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.ExposedCampaignOverviewFragment.Amount2) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      MoneyAmountFragmentImpl_ResponseAdapter.MoneyAmountFragment.toJson(writer, customScalarAdapters, value.moneyAmountFragment)
    }
  }

  /**
   * Money object used directly as the fragment's top-level total, rather than sitting under an
   * amount key. Decoding is identical to Amount.
   */
  object Total : Adapter<com.galvoto.fragment.ExposedCampaignOverviewFragment.Total> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.ExposedCampaignOverviewFragment.Total {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The rewind depends on the top-level call using Total.obj(true).
      reader.rewind()
      val _moneyAmountFragment = MoneyAmountFragmentImpl_ResponseAdapter.MoneyAmountFragment.fromJson(reader, customScalarAdapters)

      return com.galvoto.fragment.ExposedCampaignOverviewFragment.Total(
        __typename = __typename!!,
        moneyAmountFragment = _moneyAmountFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.ExposedCampaignOverviewFragment.Total) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      MoneyAmountFragmentImpl_ResponseAdapter.MoneyAmountFragment.toJson(writer, customScalarAdapters, value.moneyAmountFragment)
    }
  }

  /**
   * Same layout as BiddingCap, with "amount" at index 0 and "enabled" at index 1. Here it decodes
   * into TotalBudget and Amount3.
   */
  object TotalBudget : Adapter<com.galvoto.fragment.ExposedCampaignOverviewFragment.TotalBudget> {
    val RESPONSE_NAMES: List<String> = listOf(
      "amount",
      "enabled"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.ExposedCampaignOverviewFragment.TotalBudget {
      var _amount: com.galvoto.fragment.ExposedCampaignOverviewFragment.Amount3? = null
      var _enabled: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The budget amount goes through Amount3, buffered so its rewind succeeds.
          0 -> _amount = Amount3.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvoto.fragment.ExposedCampaignOverviewFragment.TotalBudget(
        amount = _amount,
        enabled = _enabled
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.ExposedCampaignOverviewFragment.TotalBudget) {
      writer.name("amount")
      Amount3.obj(true).nullable().toJson(writer, customScalarAdapters, value.amount)

      writer.name("enabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    }
  }

  /**
   * Twin of Amount for the total budget amount, read in two passes with a required __typename.
   */
  object Amount3 : Adapter<com.galvoto.fragment.ExposedCampaignOverviewFragment.Amount3> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.ExposedCampaignOverviewFragment.Amount3 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds to the start of the budget amount object before handing it to the money fragment
      // adapter.
      reader.rewind()
      val _moneyAmountFragment = MoneyAmountFragmentImpl_ResponseAdapter.MoneyAmountFragment.fromJson(reader, customScalarAdapters)

      return com.galvoto.fragment.ExposedCampaignOverviewFragment.Amount3(
        __typename = __typename!!,
        moneyAmountFragment = _moneyAmountFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.ExposedCampaignOverviewFragment.Amount3) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes the money fragment's fields after __typename in the same object, matching the order
      // used when reading.
      MoneyAmountFragmentImpl_ResponseAdapter.MoneyAmountFragment.toJson(writer, customScalarAdapters, value.moneyAmountFragment)
    }
  }
}
