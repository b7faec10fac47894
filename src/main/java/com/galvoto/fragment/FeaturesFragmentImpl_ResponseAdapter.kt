/*
 * Converts FeaturesFragment to and from JSON. fromJson collects five fields, in whatever order
 * they arrive, into nullable locals and then builds the data class. toJson writes them back in the
 * order of RESPONSE_NAMES. The enum-typed fields go through their own response adapters wrapped in
 * nullable(), so a JSON null becomes a null property rather than an error.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.galvoto.type.Features
import com.galvoto.type.ProductFeatureValueType
import com.galvoto.type.adapter.Features_ResponseAdapter
import com.galvoto.type.adapter.ProductFeatureValueType_ResponseAdapter

object FeaturesFragmentImpl_ResponseAdapter {
  object FeaturesFragment : Adapter<com.galvoto.fragment.FeaturesFragment> {
    /**
     * Positions here are the indexes that selectName returns; for example, "availableInTrial" is
     * 4, which matches the last when branch.
     */
    val RESPONSE_NAMES: List<String> = listOf("label", "value", "feature",
        "productFeatureValueType", "availableInTrial")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.FeaturesFragment {
      var label: String? = null
      var value: String? = null
      var feature: Features? = null
      var productFeatureValueType: ProductFeatureValueType? = null
      var availableInTrial: Boolean? = null
      // Any selectName result outside 0 to 4 ends the loop, and a name seen twice keeps its last
      // value.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Features_ResponseAdapter only sees non-null values, because nullable() deals with a
          // JSON null before delegating.
          2 -> feature = Features_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          3 -> productFeatureValueType =
              ProductFeatureValueType_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          4 -> availableInTrial = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Only availableInTrial is asserted with !!, so it is the one field whose absence throws;
      // the other four default to null.
      return com.galvoto.fragment.FeaturesFragment(
        label = label,
        value = value,
        feature = feature,
        productFeatureValueType = productFeatureValueType,
        availableInTrial = availableInTrial!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.FeaturesFragment
    ) {
      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
      writer.name("feature")
      Features_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.feature)
      writer.name("productFeatureValueType")
      ProductFeatureValueType_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.productFeatureValueType)
      writer.name("availableInTrial")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.availableInTrial)
    }
  }
}
