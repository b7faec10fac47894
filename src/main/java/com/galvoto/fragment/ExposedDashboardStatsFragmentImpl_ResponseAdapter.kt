/*
 * Converts the dashboard statistics fragment between JSON and Kotlin objects for Apollo. The outer
 * adapter reads eight nullable keys in any order by matching each name against RESPONSE_NAMES. It
 * hands the earnings object to the nested Earnings adapter through a buffered, nullable wrapper.
 * Earnings reads its __typename, rewinds that buffered object and passes the same keys to the
 * MoneyAmountFragment adapter, so the wrapper must stay buffered for the rewind to work.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object ExposedDashboardStatsFragmentImpl_ResponseAdapter {
  /**
   * Handles an earnings object that has only __typename as its own key and embeds the money-amount
   * fragment, whose fields sit in the same JSON object rather than under a nested key.
   */
  public object Earnings : Adapter<com.galvoto.fragment.ExposedDashboardStatsFragment.Earnings> {
    /**
     * Only __typename is matched here; every other key in the object is left for the fragment
     * adapter, which reads the object again after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ExposedDashboardStatsFragment.Earnings {
      var __typename: String? = null

      // read keys to select properties
      loop@while (true) {
        // selectName gives the position of the key in RESPONSE_NAMES, and any other result ends
        // the loop, so an object without __typename leaves the variable null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // read fragment data from reader & reset json data to start of fragment object
      reader.rewind()
      // read MoneyAmountFragment data
      val moneyAmountFragment = MoneyAmountFragmentImpl_ResponseAdapter.MoneyAmountFragment.fromJson(reader, customScalarAdapters)

      // The !! throws a NullPointerException when __typename was absent, so every earnings object
      // must carry that key even though the fragment does not need it.
      return com.galvoto.fragment.ExposedDashboardStatsFragment.Earnings(
        __typename = __typename!!,
        moneyAmountFragment = moneyAmountFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ExposedDashboardStatsFragment.Earnings,
    ) {
      // This writes into the object already opened by the enclosing obj wrapper; there is no
      // beginObject call here.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment adapter appends its own keys to that same object after __typename, mirroring
      // how fromJson read both from one object.
      MoneyAmountFragmentImpl_ResponseAdapter.MoneyAmountFragment
          .toJson(writer, customScalarAdapters, value.moneyAmountFragment)
    }
  }

  public object ExposedDashboardStatsFragment :
      Adapter<com.galvoto.fragment.ExposedDashboardStatsFragment> {
    /**
     * A key's position in this list is its branch number in fromJson, with earnings at 0 and
     * campaignsCreated at 7, so reordering the list means renumbering the when branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "earnings",
        "salesConversions",
        "plays",
        "impressions",
        "followersGained",
        "freeDownloads",
        "likes",
        "campaignsCreated"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ExposedDashboardStatsFragment {
      // Each variable stays null unless its key appears. For example, {"plays": 12, "likes": null}
      // sets plays to 12 through branch 2 and likes to null through branch 6, and the other six
      // stay null. A repeated key overwrites the earlier value.
      var earnings: com.galvoto.fragment.ExposedDashboardStatsFragment.Earnings? = null
      var salesConversions: Int? = null
      var plays: Int? = null
      var impressions: Int? = null
      var followersGained: Int? = null
      var freeDownloads: Int? = null
      var likes: Int? = null
      var campaignsCreated: Int? = null

      // read keys to select properties
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the earnings object so Earnings.fromJson can rewind and read it a
          // second time. nullable() returns null for a JSON null without calling Earnings at all.
          0 -> earnings = Earnings.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          1 -> salesConversions = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> plays = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> impressions = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> followersGained = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> freeDownloads = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> likes = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> campaignsCreated = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Every field is nullable, so a response missing any or all of these keys still builds an
      // object.
      return com.galvoto.fragment.ExposedDashboardStatsFragment(
        earnings = earnings,
        salesConversions = salesConversions,
        plays = plays,
        impressions = impressions,
        followersGained = followersGained,
        freeDownloads = freeDownloads,
        likes = likes,
        campaignsCreated = campaignsCreated
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ExposedDashboardStatsFragment,
    ) {
      // All eight keys are always written in RESPONSE_NAMES order, with JSON null for absent
      // values, and earnings uses the same buffered, nullable wrapper as fromJson.
      writer.name("earnings")
      Earnings.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.earnings)

      writer.name("salesConversions")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.salesConversions)

      writer.name("plays")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.plays)

      writer.name("impressions")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.impressions)

      writer.name("followersGained")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.followersGained)

      writer.name("freeDownloads")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.freeDownloads)

      writer.name("likes")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.likes)

      writer.name("campaignsCreated")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.campaignsCreated)
    }
  }
}
