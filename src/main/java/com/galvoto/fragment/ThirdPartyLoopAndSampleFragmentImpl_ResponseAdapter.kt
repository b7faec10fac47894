/*
 * Converts ThirdPartyLoopAndSampleFragment to and from JSON. fromJson collects title and source in
 * any key order, then builds the fragment. toJson writes both keys in that order. The nested
 * element adapter for track fragments calls both methods to fill or write each element's embedded
 * fragment.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ThirdPartyLoopAndSampleFragmentImpl_ResponseAdapter {
  object ThirdPartyLoopAndSampleFragment :
      Adapter<com.galvoto.fragment.ThirdPartyLoopAndSampleFragment> {
    val RESPONSE_NAMES: List<String> = listOf("title", "source")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ThirdPartyLoopAndSampleFragment {
      var title: String? = null
      var source: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> source = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required. If either key was missing from the object, its local is still
      // null, and the !! throws NullPointerException here instead of building a partial fragment.
      return com.galvoto.fragment.ThirdPartyLoopAndSampleFragment(
        title = title!!,
        source = source!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.ThirdPartyLoopAndSampleFragment
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("source")
      StringAdapter.toJson(writer, customScalarAdapters, value.source)
    }
  }
}
