/*
 * Reads and writes the JSON result of the track form mutation. Data looks for "saveTrack", which
 * may be null, and hands the nested object to SaveTrack using a buffered object adapter. SaveTrack
 * reads "__typename", rewinds to the start of that object, and then runs the track form fragment
 * adapter over it to fill trackFormFragment. Serialising follows the same nesting: Data writes the
 * key, and SaveTrack writes the type name followed by the fragment's fields.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.PostUpdateTrackForFormMutation
import com.galvoto.fragment.TrackFormFragmentImpl_ResponseAdapter

object PostUpdateTrackForFormMutation_ResponseAdapter {
  object Data : Adapter<PostUpdateTrackForFormMutation.Data> {
    /**
     * Only index 0 ("saveTrack") is handled; when selectName returns anything else, the loop stops
     * and the fields read so far are used.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostUpdateTrackForFormMutation.Data {
      var _saveTrack: PostUpdateTrackForFormMutation.SaveTrack? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffering with obj(true) keeps the nested object in memory, so the later rewind can
          // start over from its first field.
          0 -> _saveTrack = SaveTrack.obj(
              true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PostUpdateTrackForFormMutation.Data(
        saveTrack = _saveTrack
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostUpdateTrackForFormMutation.Data) {
      writer.name("saveTrack")
      // The nullable() wrapper writes JSON null when saveTrack is null rather than calling
      // SaveTrack.toJson.
      SaveTrack.obj(true).nullable().toJson(writer, customScalarAdapters, value.saveTrack)
    }

    val RESPONSE_NAMES: List<String> = listOf("saveTrack")
  }

  object SaveTrack : Adapter<PostUpdateTrackForFormMutation.SaveTrack> {
    /**
     * Two readers share one buffered object: this loop for "__typename", and the fragment adapter
     * after reader.rewind().
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostUpdateTrackForFormMutation.SaveTrack {
      var _typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from the start
      reader.rewind()
      val trackFormFragment = TrackFormFragmentImpl_ResponseAdapter.TrackFormFragment.fromJson(reader, customScalarAdapters)
      // The !! enforces a non-null "__typename", and the call fails if the server omitted it.
      return PostUpdateTrackForFormMutation.SaveTrack(
        __typename = _typename!!,
        trackFormFragment = trackFormFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostUpdateTrackForFormMutation.SaveTrack) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TrackFormFragmentImpl_ResponseAdapter.TrackFormFragment.toJson(writer, customScalarAdapters, value.trackFormFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
