/*
 * Reads and writes the response of the track preference metadata mutation. Data.fromJson finds
 * saveTrackPreferenceMetadata and passes it to the SaveTrackPreferenceMetadata adapter through
 * obj(true), which buffers the object. That adapter reads __typename, rewinds, and lets the
 * TrackPreferenceFragment adapter read the whole object again. Data is declared before the adapter
 * it uses, which works because both are top-level objects in the same outer object. Writing runs
 * the same chain, putting the fragment's fields after __typename.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.SaveTrackPreferenceMetadataMutation
import com.galvoto.fragment.TrackPreferenceFragmentImpl_ResponseAdapter

object SaveTrackPreferenceMetadataMutation_ResponseAdapter {
  object Data : Adapter<SaveTrackPreferenceMetadataMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("saveTrackPreferenceMetadata")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SaveTrackPreferenceMetadataMutation.Data {
      var saveTrackPreferenceMetadata:
          SaveTrackPreferenceMetadataMutation.SaveTrackPreferenceMetadata? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a null field; obj(true) buffers the object so the
          // nested rewind() is possible.
          0 -> saveTrackPreferenceMetadata =
              SaveTrackPreferenceMetadata.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return SaveTrackPreferenceMetadataMutation.Data(
        saveTrackPreferenceMetadata = saveTrackPreferenceMetadata
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SaveTrackPreferenceMetadataMutation.Data
    ) {
      writer.name("saveTrackPreferenceMetadata")
      // Through the same wrappers, a null value is written as JSON null and a non-null one as a
      // braced object.
      SaveTrackPreferenceMetadata.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.saveTrackPreferenceMetadata)
    }
  }

  object SaveTrackPreferenceMetadata :
      Adapter<SaveTrackPreferenceMetadataMutation.SaveTrackPreferenceMetadata> {
    /**
     * Only __typename is matched here; the fragment adapter reads every field after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SaveTrackPreferenceMetadataMutation.SaveTrackPreferenceMetadata {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The loop ends on any other result, such as the end of the object.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns to the first field so TrackPreferenceFragment sees the whole object;
      // this needs the buffered reader from obj(true) in Data.
      reader.rewind()
      val trackPreferenceFragment =
          TrackPreferenceFragmentImpl_ResponseAdapter.TrackPreferenceFragment.fromJson(reader,
          customScalarAdapters)
      // The !! throws if __typename was missing, so that field is required.
      return SaveTrackPreferenceMetadataMutation.SaveTrackPreferenceMetadata(
        __typename = __typename!!,
        trackPreferenceFragment = trackPreferenceFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SaveTrackPreferenceMetadataMutation.SaveTrackPreferenceMetadata
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields into this same object after __typename rather than under a
      // nested key.
      TrackPreferenceFragmentImpl_ResponseAdapter.TrackPreferenceFragment.toJson(writer,
          customScalarAdapters, value.trackPreferenceFragment)
    }
  }
}
