/*
 * Converts the JSON response of the collect-impact-data mutation into
 * PostCollectImpactDataMutation.Data and back. Data reads the one top-level field and passes its
 * object to CollectImpactData through obj(true).nullable(). That wrapper buffers the object so it
 * can be read twice, and turns a JSON null into a null field. CollectImpactData picks out
 * __typename, rewinds, and lets the impact data fragment adapter read the whole object again.
 * Writing runs the other way: __typename and the fragment's fields go into one object.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.PostCollectImpactDataMutation
import com.galvoto.fragment.ImpactDataFragmentImpl_ResponseAdapter

@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "UnusedVariable",
  "RemoveRedundantQualifierName",
  "UNCHECKED_CAST",
  "DEPRECATION"
)
object PostCollectImpactDataMutation_ResponseAdapter {
  object Data : Adapter<PostCollectImpactDataMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostCollectImpactDataMutation.Data {
      var _collectImpactData: PostCollectImpactDataMutation.CollectImpactData? = null
      while (true) {
        // selectName gives the position in RESPONSE_NAMES of the field it matched, so 0 means
        // collectImpactData. Any other result ends the loop, and the field stays null if it never
        // appeared.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _collectImpactData =
              CollectImpactData.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PostCollectImpactDataMutation.Data(
        collectImpactData = _collectImpactData
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PostCollectImpactDataMutation.Data,
    ) {
      writer.name("collectImpactData")
      CollectImpactData.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.collectImpactData)
    }

    /**
     * The order here must match the when branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("collectImpactData")
  }

  object CollectImpactData : Adapter<PostCollectImpactDataMutation.CollectImpactData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostCollectImpactDataMutation.CollectImpactData {
      var __typename: String? = null
      // Only __typename is looked for in this pass, and the loop stops at the first result other
      // than 0.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Re-read the same object from its start so the fragment adapter sees all fields
      reader.rewind()
      // The fragment adapter starts again at the first field. This works only because the caller
      // used obj(true), which keeps the object buffered.
      val impactDataFragment =
          ImpactDataFragmentImpl_ResponseAdapter.ImpactDataFragment.fromJson(reader, customScalarAdapters)
      // __typename!! throws if the object had no __typename, so that field is required.
      return PostCollectImpactDataMutation.CollectImpactData(
        __typename = __typename!!,
        impactDataFragment = impactDataFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PostCollectImpactDataMutation.CollectImpactData,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No object start or end is written here. The fragment's fields go into the same object as
      // __typename, and the obj wrapper in Data.toJson opens and closes that object.
      ImpactDataFragmentImpl_ResponseAdapter.ImpactDataFragment.toJson(writer, customScalarAdapters, value.impactDataFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
