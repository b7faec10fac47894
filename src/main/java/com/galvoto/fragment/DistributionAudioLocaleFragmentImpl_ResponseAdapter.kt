/*
 * Reads and writes the id and name of a DistributionAudioLocaleFragment as JSON string fields.
 * fromJson collects the two fields by their index in RESPONSE_NAMES and builds the fragment.
 * toJson writes both pairs in the same order.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DistributionAudioLocaleFragmentImpl_ResponseAdapter {
  object DistributionAudioLocaleFragment : Adapter<com.galvoto.fragment.DistributionAudioLocaleFragment> {
    /**
     * The order fixes the indexes fromJson matches: 0 is "id" and 1 is "name".
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.DistributionAudioLocaleFragment {
      // Either value is left null when its name never comes up.
      var _id: String? = null
      var _name: String? = null
      // Reads names until selectName gives an index other than 0 or 1, then stops.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.DistributionAudioLocaleFragment(
        id = _id,
        name = _name
      )
    }

    /**
     * Emits just the two name and value pairs; the enclosing object is neither opened nor closed
     * here.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.DistributionAudioLocaleFragment,
    ) {
      // "id" and "name" are both written every time, through the nullable string adapter.
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
