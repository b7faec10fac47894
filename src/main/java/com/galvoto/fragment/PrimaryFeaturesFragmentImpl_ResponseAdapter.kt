/*
 * Converts PrimaryFeaturesFragment to and from JSON. feature goes through its type adapter wrapped
 * in nullable(), text through the nullable string adapter and new through the non-null
 * BooleanAdapter. fromJson loops over names until selectName gives an unlisted index, then builds
 * the fragment. toJson writes the three names in the same order as RESPONSE_NAMES.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.Features
import com.galvoto.type.adapter.Features_ResponseAdapter

object PrimaryFeaturesFragmentImpl_ResponseAdapter {
  object PrimaryFeaturesFragment : Adapter<com.galvoto.fragment.PrimaryFeaturesFragment> {
    /**
     * Index 2, "new", feeds the only required field; its position must stay in step with the when
     * branch 2.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "feature",
      "text",
      "new"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.PrimaryFeaturesFragment {
      var feature: Features? = null
      var text: String? = null
      // Kept nullable during the loop; new!! throws NullPointerException when the "new" key was
      // absent.
      var new: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> feature = Features_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          1 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> new = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.PrimaryFeaturesFragment(
        feature = feature,
        text = text,
        new = new!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.PrimaryFeaturesFragment
    ) {
      // feature and text are written as JSON null when unset, so the output always carries all
      // three keys.
      writer.name("feature")
      Features_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.feature)
      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("new")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.new)
    }
  }
}
