/*
 * Converts the JSON for a campaign-details fragment to and from its Kotlin model, with one adapter
 * object per nested model class. Each fromJson starts with every field set to null. It then loops
 * on reader.selectName over that object's RESPONSE_NAMES and hands the value at each index to a
 * field adapter until no keys remain, and builds the model from whatever was found. Each toJson
 * writes the same names in the same order, so reading and writing share one field list. Nested
 * objects pass through obj(), which opens and closes the JSON object, and nullable(), which maps a
 * JSON null to a Kotlin null. Adapters whose model holds a moneyAmountFragment buffer their object
 * so they can read it twice.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.type.CampaignStatus
import com.galvoto.type.CampaignType
import com.galvoto.type.adapter.CampaignStatus_ResponseAdapter
import com.galvoto.type.adapter.CampaignType_ResponseAdapter
import java.util.Date

/**
 * Holds stateless adapter objects that call each other by qualified name, so the nesting follows
 * the JSON: the top level leads to Meta, Stats, LocationStats and Settings, and those lead to
 * deeper objects. No adapter keeps state between calls, so each can be shared freely.
 */
object ExposedCampaignDetailsFragmentImpl_ResponseAdapter {
  /**
   * Entry adapter for the whole fragment object. It never reads scalars itself and only delegates
   * each of its four keys to the matching nested adapter.
   */
  object ExposedCampaignDetailsFragment : Adapter<com.galvoto.fragment.ExposedCampaignDetailsFragment> {
    /**
     * selectName returns a position in this list, so the order must match the when branches below.
     * For example, the key "locationStats" gives 2 and goes to the LocationStats adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "meta",
      "stats",
      "locationStats",
      "settings"
    )

    /**
     * Keys may arrive in any order because dispatch is by index, not position. A missing key
     * leaves its field null, and a key seen twice keeps the last value because each branch
     * reassigns the variable.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ExposedCampaignDetailsFragment {
      var meta: com.galvoto.fragment.ExposedCampaignDetailsFragment.Meta? = null
      var stats: com.galvoto.fragment.ExposedCampaignDetailsFragment.Stats? = null
      var locationStats: com.galvoto.fragment.ExposedCampaignDetailsFragment.LocationStats? =
          null
      var settings: com.galvoto.fragment.ExposedCampaignDetailsFragment.Settings? = null
      // selectName gives the index of the next listed key and skips keys not in RESPONSE_NAMES.
      // Once the object has no keys left it returns -1, which falls to else and ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads from the opening brace of "meta" through its closing brace. nullable()
          // returns null for a JSON null without calling Meta at all.
          0 -> meta = 
          ExposedCampaignDetailsFragmentImpl_ResponseAdapter.Meta.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> stats = 
          ExposedCampaignDetailsFragmentImpl_ResponseAdapter.Stats.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> locationStats = 
          ExposedCampaignDetailsFragmentImpl_ResponseAdapter.LocationStats.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> settings = 
          ExposedCampaignDetailsFragmentImpl_ResponseAdapter.Settings.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All four fields are nullable, so an empty object {} gives a fragment with four null fields
      // rather than an error.
      return com.galvoto.fragment.ExposedCampaignDetailsFragment(
        meta = meta,
        stats = stats,
        locationStats = locationStats,
        settings = settings
      )
    }

    /**
     * Writes only names and values. The surrounding begin and end of the object must come from the
     * caller, for example an obj() wrapper.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.ExposedCampaignDetailsFragment,
    ) {
      // Null fields are written as JSON null rather than left out, so the output always carries
      // all four keys in this fixed order.
      writer.name("meta")
      ExposedCampaignDetailsFragmentImpl_ResponseAdapter.Meta.obj().nullable().toJson(writer, customScalarAdapters, value.meta)

      writer.name("stats")
      ExposedCampaignDetailsFragmentImpl_ResponseAdapter.Stats.obj().nullable().toJson(writer, customScalarAdapters, value.stats)

      writer.name("locationStats")
      ExposedCampaignDetailsFragmentImpl_ResponseAdapter.LocationStats.obj().nullable().toJson(writer, customScalarAdapters, value.locationStats)

      writer.name("settings")
      ExposedCampaignDetailsFragmentImpl_ResponseAdapter.Settings.obj().nullable().toJson(writer, customScalarAdapters, value.settings)
    }
  }

  /**
   * Reads the campaign's descriptive fields: two enums, two custom-scalar dates, two money
   * objects, an integer id and a title.
   */
  object Meta : Adapter<com.galvoto.fragment.ExposedCampaignDetailsFragment.Meta> {
    /**
     * Indexes line up with the when branches: "status" is 3 and goes to
     * CampaignStatus_ResponseAdapter, and "title" is 7.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "type",
      "startDate",
      "endDate",
      "status",
      "dailyBudget",
      "amountSpent",
      "id",
      "title"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ExposedCampaignDetailsFragment.Meta {
      var type: CampaignType? = null
      var startDate: Date? = null
      var endDate: Date? = null
      var status: CampaignStatus? = null
      var dailyBudget: com.galvoto.fragment.ExposedCampaignDetailsFragment.DailyBudget? = null
      var amountSpent: com.galvoto.fragment.ExposedCampaignDetailsFragment.AmountSpent? = null
      var id: Int? = null
      var title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The enum adapter is wrapped in nullable(), so a JSON null type gives a null field
          // instead of reaching the enum conversion.
          0 -> type = 
          CampaignType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // Date is a custom scalar, so the conversion is whichever adapter customScalarAdapters
          // holds for com.galvoto.type.Date.type. The same lookup serves startDate and endDate
          // here and in Settings.
          1 -> startDate = 
          customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().fromJson(reader, customScalarAdapters)
          2 -> endDate = 
          customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().fromJson(reader, customScalarAdapters)
          3 -> status = 
          CampaignStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole dailyBudget object before DailyBudget.fromJson sees it.
          // That buffered copy is what its reader.rewind() goes back over.
          4 -> dailyBudget = 
          ExposedCampaignDetailsFragmentImpl_ResponseAdapter.DailyBudget.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // amountSpent has the same shape and buffering as dailyBudget, but it is read by its own
          // adapter and stored in its own model class.
          5 -> amountSpent = 
          ExposedCampaignDetailsFragmentImpl_ResponseAdapter.AmountSpent.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // A JSON null and an absent "id" key both leave id null. Only a present number sets it.
          6 -> id = 
          NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> title = 
          NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every constructor argument is nullable, so any subset of the eight keys produces a valid
      // Meta.
      return com.galvoto.fragment.ExposedCampaignDetailsFragment.Meta(
        type = type,
        startDate = startDate,
        endDate = endDate,
        status = status,
        dailyBudget = dailyBudget,
        amountSpent = amountSpent,
        id = id,
        title = title
      )
    }

    /**
     * Writes the keys in the same order as RESPONSE_NAMES and uses the same wrappers as fromJson,
     * so a written Meta reads back into equal fields.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.ExposedCampaignDetailsFragment.Meta,
    ) {
      writer.name("type")
      CampaignType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.type)

      writer.name("startDate")
      // Uses the same registered Date adapter as reading, so the text form of a date is decided in
      // one place for both directions.
      customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().toJson(writer, customScalarAdapters, value.startDate)

      writer.name("endDate")
      customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().toJson(writer, customScalarAdapters, value.endDate)

      writer.name("status")
      CampaignStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)

      writer.name("dailyBudget")
      // Keeps obj(true) on the write side as well, so both directions pass through the same
      // wrapper.
      ExposedCampaignDetailsFragmentImpl_ResponseAdapter.DailyBudget.obj(true).nullable().toJson(writer, customScalarAdapters, value.dailyBudget)

      writer.name("amountSpent")
      ExposedCampaignDetailsFragmentImpl_ResponseAdapter.AmountSpent.obj(true).nullable().toJson(writer, customScalarAdapters, value.amountSpent)

      writer.name("id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * Reads one money object that carries __typename next to the fields of the shared money
   * fragment. Both parts come from the same JSON object.
   */
  object DailyBudget : Adapter<com.galvoto.fragment.ExposedCampaignDetailsFragment.DailyBudget> {
    /**
     * Only __typename is listed, so the first pass over the object skips every other key and keeps
     * just this one.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Reads in two passes over one buffered object. The first pass takes __typename, then the
     * rewind restarts the object so MoneyAmountFragment can read its own keys from the top.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ExposedCampaignDetailsFragment.DailyBudget {
      // __typename is required: if the object has no such key, the !! below throws a
      // NullPointerException instead of building a model.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = 
          StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment's fields live in the same JSON object, so read it again from the start.
      reader.rewind()
      // Called directly, not through obj(), because the reader is already inside the object that
      // the caller's obj(true) opened. No second object is entered here.
      val moneyAmountFragment =
          MoneyAmountFragmentImpl_ResponseAdapter.MoneyAmountFragment.fromJson(reader,
          customScalarAdapters)
      return com.galvoto.fragment.ExposedCampaignDetailsFragment.DailyBudget(
        __typename = __typename!!,
        moneyAmountFragment = moneyAmountFragment
      )
    }

    /**
     * Writes __typename first and then hands the same writer to the fragment adapter. It is called
     * without obj(), so no extra object is opened and its output follows __typename.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.ExposedCampaignDetailsFragment.DailyBudget,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      MoneyAmountFragmentImpl_ResponseAdapter.MoneyAmountFragment.toJson(writer, customScalarAdapters, value.moneyAmountFragment)
    }
  }

  /**
   * Reads the amountSpent money object the same way as DailyBudget: __typename on the first pass,
   * then a rewind, then the money fragment.
   */
  object AmountSpent : Adapter<com.galvoto.fragment.ExposedCampaignDetailsFragment.AmountSpent> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ExposedCampaignDetailsFragment.AmountSpent {
      // A missing __typename makes the !! below throw, so a valid amountSpent object must always
      // carry it.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = 
          StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment's fields live in the same JSON object, so read it again from the start.
      reader.rewind()
      val moneyAmountFragment =
          MoneyAmountFragmentImpl_ResponseAdapter.MoneyAmountFragment.fromJson(reader,
          customScalarAdapters)
      return com.galvoto.fragment.ExposedCampaignDetailsFragment.AmountSpent(
        __typename = __typename!!,
        moneyAmountFragment = moneyAmountFragment
      )
    }

    /**
     * Writes __typename and then lets the fragment adapter write into the same open object, the
     * reverse of the two-pass read.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.ExposedCampaignDetailsFragment.AmountSpent,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      MoneyAmountFragmentImpl_ResponseAdapter.MoneyAmountFragment.toJson(writer, customScalarAdapters, value.moneyAmountFragment)
    }
  }

  /**
   * Wraps a single untyped list of locations, kept as raw JSON values because no element type is
   * declared.
   */
  object LocationStats : Adapter<com.galvoto.fragment.ExposedCampaignDetailsFragment.LocationStats> {
    val RESPONSE_NAMES: List<String> = listOf(
      "locations"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ExposedCampaignDetailsFragment.LocationStats {
      var locations: List<Any?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list itself may be null, and each element is read as whatever JSON value it holds.
          // For example, ["x", null] gives a two-element list whose second entry is null.
          0 -> locations = 
          NullableAnyAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.ExposedCampaignDetailsFragment.LocationStats(
        locations = locations
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.ExposedCampaignDetailsFragment.LocationStats,
    ) {
      writer.name("locations")
      // Writes each element back by its runtime kind through NullableAnyAdapter. A null list is
      // written as JSON null.
      NullableAnyAdapter.list().nullable().toJson(writer, customScalarAdapters, value.locations)
    }
  }

  /**
   * Reads the campaign's configured settings: content, two money objects, two dates and two string
   * lists.
   */
  object Settings : Adapter<com.galvoto.fragment.ExposedCampaignDetailsFragment.Settings> {
    /**
     * Index order matches the when branches: "bidAmount" is 2 and "locations" is 6.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "content",
      "dailyBudget",
      "bidAmount",
      "startDate",
      "endDate",
      "keywords",
      "locations"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ExposedCampaignDetailsFragment.Settings {
      var content: com.galvoto.fragment.ExposedCampaignDetailsFragment.Content? = null
      var dailyBudget: com.galvoto.fragment.ExposedCampaignDetailsFragment.DailyBudget1? = null
      var bidAmount: com.galvoto.fragment.ExposedCampaignDetailsFragment.BidAmount? = null
      var startDate: Date? = null
      var endDate: Date? = null
      var keywords: List<String?>? = null
      var locations: List<String?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) is plain object wrapping without a buffer. Content never rewinds, so
          // streaming it straight from the reader is enough.
          0 -> content = 
          ExposedCampaignDetailsFragmentImpl_ResponseAdapter.Content.obj(false).nullable().fromJson(reader, customScalarAdapters)
          // Settings' dailyBudget uses DailyBudget1, a separate model from Meta's DailyBudget.
          // Both are read through the same buffered two-pass read.
          1 -> dailyBudget = 
          ExposedCampaignDetailsFragmentImpl_ResponseAdapter.DailyBudget1.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> bidAmount = 
          ExposedCampaignDetailsFragmentImpl_ResponseAdapter.BidAmount.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> startDate = 
          customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().fromJson(reader, customScalarAdapters)
          4 -> endDate = 
          customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().fromJson(reader, customScalarAdapters)
          // Both the list and its elements are nullable. "keywords": ["a", null] gives listOf("a",
          // null), while "keywords": null gives a null field.
          5 -> keywords = 
          NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          6 -> locations = 
          NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As with Meta, every field is optional, so an object with only some keys still builds a
      // Settings.
      return com.galvoto.fragment.ExposedCampaignDetailsFragment.Settings(
        content = content,
        dailyBudget = dailyBudget,
        bidAmount = bidAmount,
        startDate = startDate,
        endDate = endDate,
        keywords = keywords,
        locations = locations
      )
    }

    /**
     * The write order and wrappers mirror fromJson, including obj(false) for content and obj(true)
     * for the two money objects.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.ExposedCampaignDetailsFragment.Settings,
    ) {
      writer.name("content")
      ExposedCampaignDetailsFragmentImpl_ResponseAdapter.Content.obj(false).nullable().toJson(writer, customScalarAdapters, value.content)

      writer.name("dailyBudget")
      ExposedCampaignDetailsFragmentImpl_ResponseAdapter.DailyBudget1.obj(true).nullable().toJson(writer, customScalarAdapters, value.dailyBudget)

      writer.name("bidAmount")
      ExposedCampaignDetailsFragmentImpl_ResponseAdapter.BidAmount.obj(true).nullable().toJson(writer, customScalarAdapters, value.bidAmount)

      writer.name("startDate")
      customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().toJson(writer, customScalarAdapters, value.startDate)

      writer.name("endDate")
      customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().toJson(writer, customScalarAdapters, value.endDate)

      writer.name("keywords")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.keywords)

      writer.name("locations")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.locations)
    }
  }

  /**
   * Reads the item a campaign promotes: two plain strings and a nested artwork object.
   */
  object Content : Adapter<com.galvoto.fragment.ExposedCampaignDetailsFragment.Content> {
    val RESPONSE_NAMES: List<String> = listOf(
      "entityId",
      "title",
      "artwork"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ExposedCampaignDetailsFragment.Content {
      var entityId: String? = null
      var title: String? = null
      var artwork: com.galvoto.fragment.ExposedCampaignDetailsFragment.Artwork? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> entityId = 
          NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = 
          NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Artwork is reached through obj() and nullable(), so "artwork": null stops here without
          // calling the Artwork adapter.
          2 -> artwork = 
          ExposedCampaignDetailsFragmentImpl_ResponseAdapter.Artwork.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.ExposedCampaignDetailsFragment.Content(
        entityId = entityId,
        title = title,
        artwork = artwork
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.ExposedCampaignDetailsFragment.Content,
    ) {
      // Null strings are written as JSON null, so all three keys always appear in the output.
      writer.name("entityId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.entityId)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("artwork")
      ExposedCampaignDetailsFragmentImpl_ResponseAdapter.Artwork.obj().nullable().toJson(writer, customScalarAdapters, value.artwork)
    }
  }

  /**
   * One level of the image path. It holds only the "sizes" object and passes it on.
   */
  object Artwork : Adapter<com.galvoto.fragment.ExposedCampaignDetailsFragment.Artwork> {
    val RESPONSE_NAMES: List<String> = listOf(
      "sizes"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ExposedCampaignDetailsFragment.Artwork {
      var sizes: com.galvoto.fragment.ExposedCampaignDetailsFragment.Sizes? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Keys other than "sizes" in the artwork object are skipped by selectName and never
          // stored.
          0 -> sizes = 
          ExposedCampaignDetailsFragmentImpl_ResponseAdapter.Sizes.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.ExposedCampaignDetailsFragment.Artwork(
        sizes = sizes
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.ExposedCampaignDetailsFragment.Artwork,
    ) {
      writer.name("sizes")
      ExposedCampaignDetailsFragmentImpl_ResponseAdapter.Sizes.obj().nullable().toJson(writer, customScalarAdapters, value.sizes)
    }
  }

  /**
   * The innermost image level, holding one optional string under "small".
   */
  object Sizes : Adapter<com.galvoto.fragment.ExposedCampaignDetailsFragment.Sizes> {
    val RESPONSE_NAMES: List<String> = listOf(
      "small"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ExposedCampaignDetailsFragment.Sizes {
      var small: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An absent key or a JSON null both leave small null. Any other keys here are skipped.
          0 -> small = 
          NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.ExposedCampaignDetailsFragment.Sizes(
        small = small
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.ExposedCampaignDetailsFragment.Sizes,
    ) {
      writer.name("small")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.small)
    }
  }

  /**
   * Reads Settings' dailyBudget object with the same two-pass read as DailyBudget. Only the model
   * class it builds is different.
   */
  object DailyBudget1 : Adapter<com.galvoto.fragment.ExposedCampaignDetailsFragment.DailyBudget1> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ExposedCampaignDetailsFragment.DailyBudget1 {
      // A missing __typename makes the !! below throw, so the settings money object must include
      // it.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = 
          StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment's fields live in the same JSON object, so read it again from the start.
      reader.rewind()
      val moneyAmountFragment =
          MoneyAmountFragmentImpl_ResponseAdapter.MoneyAmountFragment.fromJson(reader,
          customScalarAdapters)
      return com.galvoto.fragment.ExposedCampaignDetailsFragment.DailyBudget1(
        __typename = __typename!!,
        moneyAmountFragment = moneyAmountFragment
      )
    }

    /**
     * Writes __typename, then the fragment's fields into the same open object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.ExposedCampaignDetailsFragment.DailyBudget1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      MoneyAmountFragmentImpl_ResponseAdapter.MoneyAmountFragment.toJson(writer, customScalarAdapters, value.moneyAmountFragment)
    }
  }

  /**
   * Reads Settings' bidAmount money object with the same __typename, rewind and money-fragment
   * sequence as the other money adapters.
   */
  object BidAmount : Adapter<com.galvoto.fragment.ExposedCampaignDetailsFragment.BidAmount> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ExposedCampaignDetailsFragment.BidAmount {
      // __typename must be present, or the !! in the constructor call throws a
      // NullPointerException.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = 
          StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment's fields live in the same JSON object, so read it again from the start.
      reader.rewind()
      val moneyAmountFragment =
          MoneyAmountFragmentImpl_ResponseAdapter.MoneyAmountFragment.fromJson(reader,
          customScalarAdapters)
      return com.galvoto.fragment.ExposedCampaignDetailsFragment.BidAmount(
        __typename = __typename!!,
        moneyAmountFragment = moneyAmountFragment
      )
    }

    /**
     * Writing mirrors the read: __typename first, then the fragment's fields without opening a new
     * object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.ExposedCampaignDetailsFragment.BidAmount,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      MoneyAmountFragmentImpl_ResponseAdapter.MoneyAmountFragment.toJson(writer, customScalarAdapters, value.moneyAmountFragment)
    }
  }

  /**
   * Reads the campaign's counters. Eleven are plain nullable integers, and "earnings" is a money
   * object.
   */
  object Stats : Adapter<com.galvoto.fragment.ExposedCampaignDetailsFragment.Stats> {
    /**
     * The twelve names take indexes 0 to 11 in this order. For example, "earnings" is 5, which is
     * the only branch that goes to an object adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "impressions",
      "plays",
      "freeDownloads",
      "followersGained",
      "salesConversions",
      "earnings",
      "likes",
      "subscribers",
      "reposts",
      "comments",
      "recordings",
      "lyrics"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ExposedCampaignDetailsFragment.Stats {
      var impressions: Int? = null
      var plays: Int? = null
      var freeDownloads: Int? = null
      var followersGained: Int? = null
      var salesConversions: Int? = null
      var earnings: com.galvoto.fragment.ExposedCampaignDetailsFragment.Earnings? = null
      var likes: Int? = null
      var subscribers: Int? = null
      var reposts: Int? = null
      var comments: Int? = null
      var recordings: Int? = null
      var lyrics: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> impressions = 
          NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> plays = 
          NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> freeDownloads = 
          NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> followersGained = 
          NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> salesConversions = 
          NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Earnings goes through obj(true) because its adapter rewinds to read the money fragment
          // after __typename.
          5 -> earnings = 
          ExposedCampaignDetailsFragmentImpl_ResponseAdapter.Earnings.obj(true).nullable().fromJson(reader, customScalarAdapters)
          6 -> likes = 
          NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> subscribers = 
          NullableIntAdapter.fromJson(reader, customScalarAdapters)
          8 -> reposts = 
          NullableIntAdapter.fromJson(reader, customScalarAdapters)
          9 -> comments = 
          NullableIntAdapter.fromJson(reader, customScalarAdapters)
          10 -> recordings = 
          NullableIntAdapter.fromJson(reader, customScalarAdapters)
          11 -> lyrics = 
          NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Any counter absent from the JSON stays null, so a null here means the key was missing or
      // null. It is not zero.
      return com.galvoto.fragment.ExposedCampaignDetailsFragment.Stats(
        impressions = impressions,
        plays = plays,
        freeDownloads = freeDownloads,
        followersGained = followersGained,
        salesConversions = salesConversions,
        earnings = earnings,
        likes = likes,
        subscribers = subscribers,
        reposts = reposts,
        comments = comments,
        recordings = recordings,
        lyrics = lyrics
      )
    }

    /**
     * Writes all twelve counters in list order, with nulls written as JSON null rather than left
     * out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.ExposedCampaignDetailsFragment.Stats,
    ) {
      writer.name("impressions")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.impressions)

      writer.name("plays")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.plays)

      writer.name("freeDownloads")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.freeDownloads)

      writer.name("followersGained")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.followersGained)

      writer.name("salesConversions")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.salesConversions)

      writer.name("earnings")
      ExposedCampaignDetailsFragmentImpl_ResponseAdapter.Earnings.obj(true).nullable().toJson(writer, customScalarAdapters, value.earnings)

      writer.name("likes")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.likes)

      writer.name("subscribers")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.subscribers)

      writer.name("reposts")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.reposts)

      writer.name("comments")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.comments)

      writer.name("recordings")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.recordings)

      writer.name("lyrics")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.lyrics)
    }
  }

  /**
   * Reads the earnings money object with the same two-pass read as the other money adapters:
   * __typename first, then a rewind and the money fragment.
   */
  object Earnings : Adapter<com.galvoto.fragment.ExposedCampaignDetailsFragment.Earnings> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ExposedCampaignDetailsFragment.Earnings {
      // If the earnings object lacks __typename, the !! below throws and the whole Stats read
      // fails with it.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = 
          StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment's fields live in the same JSON object, so read it again from the start.
      reader.rewind()
      val moneyAmountFragment =
          MoneyAmountFragmentImpl_ResponseAdapter.MoneyAmountFragment.fromJson(reader,
          customScalarAdapters)
      return com.galvoto.fragment.ExposedCampaignDetailsFragment.Earnings(
        __typename = __typename!!,
        moneyAmountFragment = moneyAmountFragment
      )
    }

    /**
     * Writes __typename and then the money fragment's fields into the same object that the
     * caller's obj(true) opened.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.ExposedCampaignDetailsFragment.Earnings,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      MoneyAmountFragmentImpl_ResponseAdapter.MoneyAmountFragment.toJson(writer, customScalarAdapters, value.moneyAmountFragment)
    }
  }
}
