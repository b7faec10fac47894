/*
 * Reads and writes UserConfigFragment's two AbFeature lists by JSON key, each through the same
 * composed adapter. Both keys are optional, and an absent or null key leaves its list null.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.AbFeature
import com.galvoto.type.adapter.AbFeature_ResponseAdapter

object UserConfigFragmentImpl_ResponseAdapter {
  object UserConfigFragment : Adapter<com.galvoto.fragment.UserConfigFragment> {
    val RESPONSE_NAMES: List<String> = listOf(
        "abFeature",
        "abFeatureOptInOut"
    )
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.UserConfigFragment {
      var abFeature: List<AbFeature?>? = null
      var abFeatureOptInOut: List<AbFeature?>? = null

      // The loop ends on any selectName result other than 0 or 1, and a repeated key overwrites
      // the earlier list.
      loop@while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // The chain reads from the outside in: the outer nullable() accepts a null list, list()
          // walks the array, and the inner nullable() keeps null elements, so [null, x] stays two
          // entries.
          0 -> abFeature = AbFeature_ResponseAdapter.nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> abFeatureOptInOut = AbFeature_ResponseAdapter.nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else ->
            break@loop}
      }

      return com.galvoto.fragment.UserConfigFragment(
          abFeature = abFeature,
          abFeatureOptInOut = abFeatureOptInOut
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.UserConfigFragment
    ) {
      // Both names are always written, and null values are emitted as JSON null rather than
      // skipped.
      writer.name("abFeature")
      AbFeature_ResponseAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters, value.abFeature)
      writer.name("abFeatureOptInOut")
      AbFeature_ResponseAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters, value.abFeatureOptInOut)
    }
  }
}
