/*
 * Converts the mark-section-complete mutation's JSON result to
 * MarkTrackPreferenceSectionAsCompleteMutation.Data and back. Data reads the markSectionComplete
 * key and passes its object to MarkSectionComplete. MarkSectionComplete reads __typename, rewinds
 * the buffered object, and has the track preference fragment adapter read it again from the start.
 * Writing mirrors this path: the key name, then __typename, then the fragment's fields in the same
 * JSON object.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.MarkTrackPreferenceSectionAsCompleteMutation
import com.galvoto.fragment.TrackPreferenceFragmentImpl_ResponseAdapter

internal object MarkTrackPreferenceSectionAsCompleteMutation_ResponseAdapter {
  object Data : Adapter<MarkTrackPreferenceSectionAsCompleteMutation.Data> {
    /**
     * Index 0 from selectName stands for "markSectionComplete".
     */
    val RESPONSE_NAMES: List<String> = listOf("markSectionComplete")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkTrackPreferenceSectionAsCompleteMutation.Data {
      var _markSectionComplete: MarkTrackPreferenceSectionAsCompleteMutation.MarkSectionComplete? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object, which MarkSectionComplete needs for its rewind.
          // nullable() turns a JSON null into a null result.
          0 -> _markSectionComplete = MarkSectionComplete.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // When the key is absent, markSectionComplete remains null.
      return MarkTrackPreferenceSectionAsCompleteMutation.Data(
        markSectionComplete = _markSectionComplete
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MarkTrackPreferenceSectionAsCompleteMutation.Data) {
      writer.name("markSectionComplete")
      // A null markSectionComplete is written as JSON null.
      MarkSectionComplete.obj(true).nullable().toJson(writer, customScalarAdapters, value.markSectionComplete)
    }
  }

  object MarkSectionComplete : Adapter<MarkTrackPreferenceSectionAsCompleteMutation.MarkSectionComplete> {
    /**
     * Only __typename is selected in this pass. The fragment adapter reads the other fields after
     * the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkTrackPreferenceSectionAsCompleteMutation.MarkSectionComplete {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Any result other than 0 ends the loop, which finishes the first pass over the object.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment fields
      reader.rewind()
      // After the rewind, the track preference fragment adapter reads the same object from its
      // first key, so it can find its own fields wherever they appear.
      val trackPreferenceFragment = TrackPreferenceFragmentImpl_ResponseAdapter.TrackPreferenceFragment.fromJson(reader, customScalarAdapters)

      // The !! throws NullPointerException if the object carried no __typename.
      return MarkTrackPreferenceSectionAsCompleteMutation.MarkSectionComplete(
        __typename = __typename!!,
        trackPreferenceFragment = trackPreferenceFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MarkTrackPreferenceSectionAsCompleteMutation.MarkSectionComplete) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are written straight after __typename, inside the object that the
      // obj wrapper opened, with no name of their own.
      TrackPreferenceFragmentImpl_ResponseAdapter.TrackPreferenceFragment.toJson(writer, customScalarAdapters, value.trackPreferenceFragment)
    }
  }
}
