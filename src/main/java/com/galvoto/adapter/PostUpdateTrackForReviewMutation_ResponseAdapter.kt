/*
 * Turns the track review mutation's JSON reply into PostUpdateTrackForReviewMutation models and
 * back again. The entry point is Data, which reads the nullable "saveTrack" object through a
 * buffered adapter. SaveTrack captures "__typename" on one pass, rewinds the buffered object, and
 * lets the track review fragment adapter read it a second time. On output, SaveTrack writes the
 * type name and then delegates the remaining fields of the same object to that fragment adapter.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.PostUpdateTrackForReviewMutation
import com.galvoto.fragment.TrackReviewFragmentImpl_ResponseAdapter

object PostUpdateTrackForReviewMutation_ResponseAdapter {
  object Data : Adapter<PostUpdateTrackForReviewMutation.Data> {
    /**
     * For example, {"saveTrack": null} selects index 0, nullable() returns null, and the loop then
     * ends with Data(saveTrack = null).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostUpdateTrackForReviewMutation.Data {
      var _saveTrack: PostUpdateTrackForReviewMutation.SaveTrack? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) matters here: the buffered copy is what reader.rewind() in
          // SaveTrack.fromJson goes back over.
          0 -> _saveTrack = SaveTrack.obj(
              true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PostUpdateTrackForReviewMutation.Data(
        saveTrack = _saveTrack
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostUpdateTrackForReviewMutation.Data) {
      writer.name("saveTrack")
      // Reading and writing use the same adapter chain, so a value written here can be read back
      // by fromJson above.
      SaveTrack.obj(true).nullable().toJson(writer, customScalarAdapters, value.saveTrack)
    }

    val RESPONSE_NAMES: List<String> = listOf("saveTrack")
  }

  object SaveTrack : Adapter<PostUpdateTrackForReviewMutation.SaveTrack> {
    /**
     * The first pass records only "__typename"; the rewind then hands the whole object to the
     * review fragment adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostUpdateTrackForReviewMutation.SaveTrack {
      var _typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from the start
      reader.rewind()
      val trackReviewFragment = TrackReviewFragmentImpl_ResponseAdapter.TrackReviewFragment.fromJson(reader, customScalarAdapters)
      // Throws through !! when "__typename" was missing from the object.
      return PostUpdateTrackForReviewMutation.SaveTrack(
        __typename = _typename!!,
        trackReviewFragment = trackReviewFragment
      )
    }

    /**
     * The fragment's fields are written after "__typename" and inside the same JSON object, not as
     * a nested one.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostUpdateTrackForReviewMutation.SaveTrack) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TrackReviewFragmentImpl_ResponseAdapter.TrackReviewFragment.toJson(writer, customScalarAdapters, value.trackReviewFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
