/*
 * Converts a campaign dashboard fragment between Apollo JSON and its Kotlin model, in both
 * directions. The outer adapter reads each key of the campaign object into a local variable and
 * builds the model from those variables. It hands nested money objects to AmountSpent and
 * DailyBudget, dates to the registered Date scalar adapter and enums to their own adapters. The
 * toJson methods write the same ten keys in list order. AmountSpent and DailyBudget read
 * __typename, rewind the object and let the money fragment adapter read it again, so they depend
 * on the outer adapter passing them a buffered reader.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.type.CampaignStatus
import com.galvoto.type.CampaignType
import com.galvoto.type.adapter.CampaignStatus_ResponseAdapter
import com.galvoto.type.adapter.CampaignType_ResponseAdapter
import java.util.Date

object DashboardCampaignFragmentImpl_ResponseAdapter {

  object DashboardCampaignFragment : Adapter<com.galvoto.fragment.DashboardCampaignFragment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.DashboardCampaignFragment {
      // Every field starts as null and is nullable, so a key missing from the response simply
      // reaches the model as null.
      var _amountSpent: com.galvoto.fragment.DashboardCampaignFragment.AmountSpent? = null
      var _dailyBudget: com.galvoto.fragment.DashboardCampaignFragment.DailyBudget? = null
      var _endDate: Date? = null
      var _entityId: String? = null
      var _id: Int? = null
      var _impressions: Int? = null
      var _startDate: Date? = null
      var _status: CampaignStatus? = null
      var _title: String? = null
      var _type: CampaignType? = null
      while (true) {
        // selectName returns the position of the next known key in RESPONSE_NAMES, so branches 0
        // to 9 must keep the same order as that list, and adding a field means editing both. The
        // reader passes over unknown keys. At the end of the object the result falls outside 0..9,
        // and else ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object before handing it to AmountSpent, which is what
          // allows AmountSpent to call reader.rewind() and read the object twice.
          0 -> _amountSpent = AmountSpent.obj(
              true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _dailyBudget = DailyBudget.obj(
              true).nullable().fromJson(reader, customScalarAdapters)
          // The Date comes from whatever adapter is registered in customScalarAdapters for the
          // schema Date scalar, so the date format is decided there, not here.
          2 -> _endDate = customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().fromJson(reader, customScalarAdapters)
          3 -> _entityId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _impressions = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> _startDate = customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().fromJson(reader, customScalarAdapters)
          7 -> _status = CampaignStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          8 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _type = CampaignType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.DashboardCampaignFragment(
        _amountSpent,
        _dailyBudget,
        _endDate,
        _entityId,
        _id,
        _impressions,
        _startDate,
        _status,
        _title,
        _type
      )
    }

    /**
     * Writes only names and values, with no beginObject or endObject, so the caller must already
     * have opened the object. Through the nullable wrappers, null fields are written as JSON null
     * rather than left out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.DashboardCampaignFragment,
    ) {
      writer.name("amountSpent")
      AmountSpent.obj(
          true).nullable().toJson(writer, customScalarAdapters, value.amountSpent)
      writer.name("dailyBudget")
      DailyBudget.obj(
          true).nullable().toJson(writer, customScalarAdapters, value.dailyBudget)
      writer.name("endDate")
      customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().toJson(writer, customScalarAdapters, value.endDate)
      writer.name("entityId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.entityId)
      writer.name("id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("impressions")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.impressions)
      writer.name("startDate")
      customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().toJson(writer, customScalarAdapters, value.startDate)
      writer.name("status")
      CampaignStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("type")
      CampaignType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
    }

    /**
     * A key's index in this list is the number matched in the when of fromJson, so reordering
     * entries changes which variable each key fills.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "amountSpent",
      "dailyBudget",
      "endDate",
      "entityId",
      "id",
      "impressions",
      "startDate",
      "status",
      "title",
      "type"
    )
  }

  object AmountSpent : Adapter<com.galvoto.fragment.DashboardCampaignFragment.AmountSpent> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.DashboardCampaignFragment.AmountSpent {
      var __typename: String? = null
      // Only "__typename" matches index 0, and any other key is passed over. For
      // {"__typename":"Money","amount":5}, the loop stores "Money", skips amount and stops at the
      // end of the object.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // The fragment adapter reads the same object again from its start
      reader.rewind()
      val fragment_moneyAmountFragment = MoneyAmountFragmentImpl_ResponseAdapter.MoneyAmountFragment.fromJson(reader, customScalarAdapters)

      // __typename!! throws NullPointerException when the object has no __typename, so that key is
      // required even though the variable starts null.
      return com.galvoto.fragment.DashboardCampaignFragment.AmountSpent(
        __typename!!,
          fragment_moneyAmountFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.DashboardCampaignFragment.AmountSpent,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No separate object is opened here. The money fragment's fields go into the same object
      // right after __typename, matching how fromJson reads both from one object.
      MoneyAmountFragmentImpl_ResponseAdapter.MoneyAmountFragment.toJson(writer, customScalarAdapters, value.moneyAmountFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }

  /**
   * Follows AmountSpent step for step for the daily budget, so a change to how one of them reads
   * or writes the money object usually has to be made in both.
   */
  object DailyBudget : Adapter<com.galvoto.fragment.DashboardCampaignFragment.DailyBudget> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.DashboardCampaignFragment.DailyBudget {
      var __typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // The fragment adapter reads the same object again from its start
      reader.rewind()
      val fragment_moneyAmountFragment = MoneyAmountFragmentImpl_ResponseAdapter.MoneyAmountFragment.fromJson(reader, customScalarAdapters)

      // As in AmountSpent, a missing __typename makes the !! throw, and no model is built.
      return com.galvoto.fragment.DashboardCampaignFragment.DailyBudget(
        __typename!!,
          fragment_moneyAmountFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.DashboardCampaignFragment.DailyBudget,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      MoneyAmountFragmentImpl_ResponseAdapter.MoneyAmountFragment.toJson(writer, customScalarAdapters, value.moneyAmountFragment)
    }

    /**
     * Holds a single entry, whose index 0 is the only value the reading loop accepts.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }
}
