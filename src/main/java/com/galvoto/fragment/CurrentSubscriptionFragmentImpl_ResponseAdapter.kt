/*
 * Converts a current-subscription JSON object into a CurrentSubscriptionFragment and back.
 * fromJson accepts the six fields in any order and builds the object once the names run out.
 * toJson writes them in a fixed order. The nested plan is read by Plan, which reads __typename,
 * rewinds, and lets PlanFragmentImpl_ResponseAdapter read the same object again; this is why it is
 * wrapped with obj(true).
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.type.AudienceGroup
import com.galvoto.type.ExposedSubscriptionOrigin
import com.galvoto.type.adapter.AudienceGroup_ResponseAdapter
import com.galvoto.type.adapter.ExposedSubscriptionOrigin_ResponseAdapter
import java.util.Date

object CurrentSubscriptionFragmentImpl_ResponseAdapter {
  object CurrentSubscriptionFragment : Adapter<com.galvoto.fragment.CurrentSubscriptionFragment> {
    /**
     * selectName returns a position in this list, and the when branches rely on 0 being title
     * through 5 being audienceGroup.
     */
    val RESPONSE_NAMES: List<String> = listOf("title", "autoRenew", "expirationDate",
        "origin", "plan", "audienceGroup")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.CurrentSubscriptionFragment {
      // A field absent from the JSON stays null; of these six, only autoRenew is then required.
      var title: String? = null
      var autoRenew: Boolean? = null
      var expirationDate: Date? = null
      var origin: ExposedSubscriptionOrigin? = null
      var plan: com.galvoto.fragment.CurrentSubscriptionFragment.Plan? = null
      var audienceGroup: AudienceGroup? = null
      // Ends at the first selectName result outside 0..5; a repeated name overwrites the earlier
      // value.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> autoRenew = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Date is looked up in customScalarAdapters by its schema type rather than fixed here.
          2 -> expirationDate =
              customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().fromJson(reader, customScalarAdapters)
          3 -> origin = ExposedSubscriptionOrigin_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the plan object so Plan.fromJson can rewind over it.
          4 -> plan = Plan.obj(
              true).nullable().fromJson(reader, customScalarAdapters)
          5 -> audienceGroup = AudienceGroup_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // autoRenew!! throws when autoRenew was missing or null.
      return com.galvoto.fragment.CurrentSubscriptionFragment(
        title = title,
        autoRenew = autoRenew!!,
        expirationDate = expirationDate,
        origin = origin,
        plan = plan,
        audienceGroup = audienceGroup
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.CurrentSubscriptionFragment
    ) {
      // Writes names and values only; the enclosing object braces come from the caller, such as an
      // obj wrapper.
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("autoRenew")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.autoRenew)
      writer.name("expirationDate")
      customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().toJson(writer, customScalarAdapters, value.expirationDate)
      writer.name("origin")
      ExposedSubscriptionOrigin_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.origin)
      writer.name("plan")
      Plan.obj(true).nullable().toJson(writer, customScalarAdapters, value.plan)
      writer.name("audienceGroup")
      AudienceGroup_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.audienceGroup)
    }
  }

  /**
   * A plan is its __typename plus a PlanFragment parsed from the same JSON object.
   */
  object Plan : Adapter<com.galvoto.fragment.CurrentSubscriptionFragment.Plan> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.CurrentSubscriptionFragment.Plan {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start of the plan object so PlanFragment sees every field, including any
      // passed while finding __typename.
      reader.rewind()
      val planFragment = PlanFragmentImpl_ResponseAdapter.PlanFragment.fromJson(reader,
          customScalarAdapters)
      return com.galvoto.fragment.CurrentSubscriptionFragment.Plan(
        __typename = __typename!!,
        planFragment = planFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.CurrentSubscriptionFragment.Plan
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields land in the same object right after __typename, not under a
      // planFragment key.
      PlanFragmentImpl_ResponseAdapter.PlanFragment.toJson(writer, customScalarAdapters,
          value.planFragment)
    }
  }
}
