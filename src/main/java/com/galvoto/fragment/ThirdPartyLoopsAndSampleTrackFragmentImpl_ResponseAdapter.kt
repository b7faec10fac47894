/*
 * Converts ThirdPartyLoopsAndSampleTrackFragment to and from JSON. The outer adapter reads or
 * writes the thirdPartyLoopsAndSample key and passes each list element to the nested
 * ThirdPartyLoopsAndSample adapter. That adapter reads __typename, rewinds the same element, and
 * then lets the ThirdPartyLoopAndSampleFragment adapter read title and source from it. In this way
 * one JSON object fills both the typename and the embedded fragment.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ThirdPartyLoopsAndSampleTrackFragmentImpl_ResponseAdapter {
  object ThirdPartyLoopsAndSample :
      Adapter<com.galvoto.fragment.ThirdPartyLoopsAndSampleTrackFragment.ThirdPartyLoopsAndSample>
      {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ThirdPartyLoopsAndSampleTrackFragment.ThirdPartyLoopsAndSample {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Moves the reader back to the start of this element, so the fragment adapter sees title and
      // source even when they came before __typename. This works only because obj(true) buffered
      // the element.
      reader.rewind()
      val thirdPartyLoopAndSampleFragment =
          ThirdPartyLoopAndSampleFragmentImpl_ResponseAdapter.ThirdPartyLoopAndSampleFragment.fromJson(
          reader, customScalarAdapters)

      // If __typename was missing, the !! throws NullPointerException.
      return com.galvoto.fragment.ThirdPartyLoopsAndSampleTrackFragment.ThirdPartyLoopsAndSample(
        __typename = __typename!!,
        thirdPartyLoopAndSampleFragment = thirdPartyLoopAndSampleFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.ThirdPartyLoopsAndSampleTrackFragment.ThirdPartyLoopsAndSample
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes title and source into the same JSON object as __typename, not into a nested object,
      // which matches how fromJson reads them back.
      ThirdPartyLoopAndSampleFragmentImpl_ResponseAdapter.ThirdPartyLoopAndSampleFragment.toJson(
          writer, customScalarAdapters, value.thirdPartyLoopAndSampleFragment)
    }
  }

  object ThirdPartyLoopsAndSampleTrackFragment :
      Adapter<com.galvoto.fragment.ThirdPartyLoopsAndSampleTrackFragment> {
    val RESPONSE_NAMES: List<String> = listOf("thirdPartyLoopsAndSample")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ThirdPartyLoopsAndSampleTrackFragment {
      var thirdPartyLoopsAndSample:
          List<com.galvoto.fragment.ThirdPartyLoopsAndSampleTrackFragment.ThirdPartyLoopsAndSample?>?
          = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The adapters apply from the inside out: obj(true) buffers each element object, the
          // first nullable allows null elements, list reads the array, and the outer nullable
          // allows a JSON null for the whole list. If the key is absent, the field stays null from
          // its initializer.
          0 -> thirdPartyLoopsAndSample =
              ThirdPartyLoopsAndSample.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvoto.fragment.ThirdPartyLoopsAndSampleTrackFragment(
        thirdPartyLoopsAndSample = thirdPartyLoopsAndSample
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.ThirdPartyLoopsAndSampleTrackFragment
    ) {
      writer.name("thirdPartyLoopsAndSample")
      ThirdPartyLoopsAndSample.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.thirdPartyLoopsAndSample)
    }
  }
}
