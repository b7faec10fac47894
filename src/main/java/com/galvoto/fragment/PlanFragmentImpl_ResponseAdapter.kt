/*
 * Converts a plan between its JSON form and PlanFragment objects, in both directions. The
 * top-level adapter reads the plan's fields by name and hands the flags, duration, price and
 * pricePerMonth objects to nested adapters, each wrapped so that a JSON null is allowed. Each
 * nested adapter first reads only __typename, then rewinds the buffered object and lets a separate
 * fragment adapter read the whole object again. Writing mirrors this: plan fields go out in a
 * fixed order, and each nested object gets its __typename followed by the fragment's own fields in
 * the same JSON object.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object PlanFragmentImpl_ResponseAdapter {
  object PlanFragment : Adapter<com.galvoto.fragment.PlanFragment> {
    /**
     * A name's position in this list is the branch number in fromJson's when, so reordering or
     * inserting a name means renumbering those branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("googleId", "flags", "duration", "price",
        "pricePerMonth", "subscribed")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.PlanFragment {
      // Every field starts as null, so a key missing from the response stays null; only subscribed
      // is later forced non-null.
      var googleId: String? = null
      var flags: List<com.galvoto.fragment.PlanFragment.Flag?>? = null
      var duration: com.galvoto.fragment.PlanFragment.Duration? = null
      var price: com.galvoto.fragment.PlanFragment.Price? = null
      var pricePerMonth: com.galvoto.fragment.PlanFragment.PricePerMonth? = null
      var subscribed: Boolean? = null
      // Takes the listed keys in whatever order the JSON gives them, e.g. "price" selects index 3;
      // any result outside 0..5 ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> googleId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The outer nullable lets the whole list be null and the inner one lets single entries
          // be null; obj(true) buffers each entry so Flag's adapter can rewind it.
          1 -> flags =
              Flag.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> duration =
              Duration.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> price =
              Price.obj(true).nullable().fromJson(reader, customScalarAdapters)
          4 -> pricePerMonth =
              PricePerMonth.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          // Unlike the other five fields, this one is read without a nullable wrapper.
          5 -> subscribed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If "subscribed" never appeared, the !! throws NullPointerException, so a plan without it
      // cannot be read, while the other five may all be absent.
      return com.galvoto.fragment.PlanFragment(
        googleId = googleId,
        flags = flags,
        duration = duration,
        price = price,
        pricePerMonth = pricePerMonth,
        subscribed = subscribed!!
      )
    }

    /**
     * Writes no object start or end, so the caller must already have opened the enclosing object;
     * fields follow RESPONSE_NAMES order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.PlanFragment
    ) {
      writer.name("googleId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.googleId)
      writer.name("flags")
      // Uses the same adapter chain as fromJson, so a null list or null entry is written back in
      // the same shape it was read.
      Flag.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.flags)
      writer.name("duration")
      Duration.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.duration)
      writer.name("price")
      Price.obj(true).nullable().toJson(writer, customScalarAdapters, value.price)
      writer.name("pricePerMonth")
      PricePerMonth.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.pricePerMonth)
      writer.name("subscribed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.subscribed)
    }
  }

  object Duration : Adapter<com.galvoto.fragment.PlanFragment.Duration> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.PlanFragment.Duration {
      var __typename: String? = null
      // This pass keeps only __typename; the duration's other fields are read later by the
      // fragment adapter.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Returns to the start of this object, which works because PlanFragment reads it through
      // obj(true); without it the fragment adapter would begin after the fields already passed.
      reader.rewind()
      val durationFragment =
          DurationFragmentImpl_ResponseAdapter.DurationFragment.fromJson(reader, customScalarAdapters)
      // __typename!! throws NullPointerException when the duration object had no __typename.
      return com.galvoto.fragment.PlanFragment.Duration(
        __typename = __typename!!,
        durationFragment = durationFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.PlanFragment.Duration
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same JSON object right after __typename, giving one flat
      // object rather than a nested one.
      DurationFragmentImpl_ResponseAdapter.DurationFragment.toJson(writer, customScalarAdapters,
          value.durationFragment)
    }
  }

  /**
   * Same two-pass read as Duration, except the whole object is decoded by MoneyFragment's adapter.
   */
  object Price : Adapter<com.galvoto.fragment.PlanFragment.Price> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.PlanFragment.Price {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Needed for the same reason as in Duration: MoneyFragment's adapter must see the object
      // from its first field.
      reader.rewind()
      val moneyFragment =
          MoneyFragmentImpl_ResponseAdapter.MoneyFragment.fromJson(reader, customScalarAdapters)
      return com.galvoto.fragment.PlanFragment.Price(
        __typename = __typename!!,
        moneyFragment = moneyFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.PlanFragment.Price
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MoneyFragmentImpl_ResponseAdapter.MoneyFragment.toJson(writer, customScalarAdapters,
          value.moneyFragment)
    }
  }

  /**
   * Built the same way as Price, with the same MoneyFragment adapter; only the wrapper type
   * differs.
   */
  object PricePerMonth : Adapter<com.galvoto.fragment.PlanFragment.PricePerMonth> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.PlanFragment.PricePerMonth {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val moneyFragment =
          MoneyFragmentImpl_ResponseAdapter.MoneyFragment.fromJson(reader, customScalarAdapters)
      return com.galvoto.fragment.PlanFragment.PricePerMonth(
        __typename = __typename!!,
        moneyFragment = moneyFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.PlanFragment.PricePerMonth
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MoneyFragmentImpl_ResponseAdapter.MoneyFragment.toJson(writer, customScalarAdapters,
          value.moneyFragment)
    }
  }

  /**
   * Called once per non-null entry of the flags list, and each entry is rewound on its own.
   */
  object Flag : Adapter<com.galvoto.fragment.PlanFragment.Flag> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.PlanFragment.Flag {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val planFlagFragment =
          PlanFlagFragmentImpl_ResponseAdapter.PlanFlagFragment.fromJson(reader,
          customScalarAdapters)
      // __typename!! fails for any flag entry that lacked __typename, which aborts reading the
      // whole plan.
      return com.galvoto.fragment.PlanFragment.Flag(
        __typename = __typename!!,
        planFlagFragment = planFlagFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.PlanFragment.Flag
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PlanFlagFragmentImpl_ResponseAdapter.PlanFlagFragment.toJson(writer, customScalarAdapters,
          value.planFlagFragment)
    }
  }
}
