/*
 * Converts SubscriptionProductFragment values to and from JSON for the Apollo runtime. The
 * top-level adapter reads fields by name into locals, builds the data class when the object ends,
 * and writes all eight fields back in a fixed order. Its three list fields go through the
 * PrimaryFeature, Feature and Plan adapters below. Each of these reads __typename, rewinds, and
 * hands the same element to a fragment adapter, which relies on obj(true) buffering every element.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.type.AudienceGroup
import com.galvoto.type.ProductGroup
import com.galvoto.type.adapter.AudienceGroup_ResponseAdapter
import com.galvoto.type.adapter.ProductGroup_ResponseAdapter

object SubscriptionProductFragmentImpl_ResponseAdapter {
  object SubscriptionProductFragment : Adapter<com.galvoto.fragment.SubscriptionProductFragment> {
    /**
     * The position in this list is the index that selectName returns, so the when branches in
     * fromJson must keep the same order. If a name moves without its branch, its value lands in
     * the wrong field.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "audienceGroup",
      "primaryFeatures",
      "features",
      "plans",
      "productGroup",
      "title",
      "subTitle",
      "formerlyDescrption"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.SubscriptionProductFragment {
      // Every field starts as null, so a key that is absent from the JSON leaves that property
      // null instead of failing.
      var audienceGroup: AudienceGroup? = null
      var primaryFeatures: List<com.galvoto.fragment.SubscriptionProductFragment.PrimaryFeature?>? = null
      var features: List<com.galvoto.fragment.SubscriptionProductFragment.Feature?>? = null
      var plans: List<com.galvoto.fragment.SubscriptionProductFragment.Plan?>? = null
      var productGroup: ProductGroup? = null
      var title: String? = null
      var subTitle: String? = null
      var formerlyDescrption: String? = null
      // Reads one name per pass until selectName returns an index outside 0..7, which ends the
      // loop. Keys may come in any order, and a repeated key overwrites the earlier value.
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> audienceGroup = AudienceGroup_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // Adapters wrap from the inside out: obj(true) reads one buffered element, the inner
          // nullable admits null elements, list reads the array, and the outer nullable admits a
          // null array. So [null, {…}] yields a list whose first entry is null.
          1 -> primaryFeatures = PrimaryFeature.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> features = Feature.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          3 -> plans = Plan.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          4 -> productGroup = ProductGroup_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> subTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> formerlyDescrption = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.galvoto.fragment.SubscriptionProductFragment(
        audienceGroup = audienceGroup,
        primaryFeatures = primaryFeatures,
        features = features,
        plans = plans,
        productGroup = productGroup,
        title = title,
        subTitle = subTitle,
        formerlyDescrption = formerlyDescrption
      )
    }

    /**
     * Writes every name even when its value is null, so null properties appear as JSON null
     * instead of being left out. The order matches RESPONSE_NAMES.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.SubscriptionProductFragment
    ) {
      writer.name("audienceGroup")
      AudienceGroup_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.audienceGroup)
      writer.name("primaryFeatures")
      PrimaryFeature.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.primaryFeatures)
      writer.name("features")
      Feature.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.features)
      writer.name("plans")
      Plan.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.plans)
      writer.name("productGroup")
      ProductGroup_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.productGroup)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("subTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subTitle)
      writer.name("formerlyDescrption")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.formerlyDescrption)
    }
  }

  /**
   * Adapts one primaryFeatures element, whose fields are read twice: once here for __typename and
   * once by the fragment adapter.
   */
  object PrimaryFeature : Adapter<com.galvoto.fragment.SubscriptionProductFragment.PrimaryFeature> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.SubscriptionProductFragment.PrimaryFeature {
      var __typename: String? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Moves back to the start of the buffered element so that PrimaryFeaturesFragment's adapter
      // sees all of its keys, including the ones this loop passed over.
      reader.rewind()
      val primaryFeaturesFragment = PrimaryFeaturesFragmentImpl_ResponseAdapter.PrimaryFeaturesFragment.fromJson(reader,
          customScalarAdapters)
      // The !! throws if the element had no __typename key, since PrimaryFeature requires a
      // non-null value.
      return com.galvoto.fragment.SubscriptionProductFragment.PrimaryFeature(
        __typename = __typename!!,
        primaryFeaturesFragment = primaryFeaturesFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.SubscriptionProductFragment.PrimaryFeature
    ) {
      // Writes __typename and then lets the fragment adapter add its own names into the same JSON
      // object, so the element stays one flat object instead of nesting the fragment under a key.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PrimaryFeaturesFragmentImpl_ResponseAdapter.PrimaryFeaturesFragment.toJson(writer,
          customScalarAdapters, value.primaryFeaturesFragment)
    }
  }

  /**
   * Same read-twice pattern as PrimaryFeature, applied to each features element with
   * FeaturesFragment's adapter.
   */
  object Feature : Adapter<com.galvoto.fragment.SubscriptionProductFragment.Feature> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.SubscriptionProductFragment.Feature {
      var __typename: String? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A rewind is needed before the FeaturesFragment read, for the same reason as in
      // PrimaryFeature.
      reader.rewind()
      val featuresFragment = FeaturesFragmentImpl_ResponseAdapter.FeaturesFragment.fromJson(reader,
          customScalarAdapters)
      return com.galvoto.fragment.SubscriptionProductFragment.Feature(
        __typename = __typename!!,
        featuresFragment = featuresFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.SubscriptionProductFragment.Feature
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FeaturesFragmentImpl_ResponseAdapter.FeaturesFragment.toJson(writer, customScalarAdapters,
          value.featuresFragment)
    }
  }

  /**
   * Same pattern for each plans element: after reading __typename, the whole object goes to
   * PlanFragment's adapter.
   */
  object Plan : Adapter<com.galvoto.fragment.SubscriptionProductFragment.Plan> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.SubscriptionProductFragment.Plan {
      var __typename: String? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Returns to the start of the buffered plan object so that PlanFragment can read every key.
      reader.rewind()
      val planFragment = PlanFragmentImpl_ResponseAdapter.PlanFragment.fromJson(reader,
          customScalarAdapters)
      return com.galvoto.fragment.SubscriptionProductFragment.Plan(
        __typename = __typename!!,
        planFragment = planFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.SubscriptionProductFragment.Plan
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PlanFragmentImpl_ResponseAdapter.PlanFragment.toJson(writer, customScalarAdapters,
          value.planFragment)
    }
  }
}
