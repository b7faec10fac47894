/*
 * Converts the GetCollaborationTrackQuery response between JSON and Kotlin. Data takes the
 * nullable track field via Track, which is buffered first. Track reads __typename, rewinds to the
 * start of that buffered object, and passes the reader to
 * CollaborationTrackFragmentImpl_ResponseAdapter so the fragment is built from the same fields.
 * Serialization follows the same order inside one JSON object.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetCollaborationTrackQuery
import com.galvoto.fragment.CollaborationTrackFragmentImpl_ResponseAdapter

object GetCollaborationTrackQuery_ResponseAdapter {
  object Data : Adapter<GetCollaborationTrackQuery.Data> {
    /**
     * selectName answers with an index into this list, so index 0 stands for track.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "track",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCollaborationTrackQuery.Data {
      var _track: GetCollaborationTrackQuery.Track? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the track object, which the rewind in Track.fromJson needs; a JSON
          // null yields null.
          0 -> _track = Track.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCollaborationTrackQuery.Data(
        track = _track
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCollaborationTrackQuery.Data) {
      writer.name("track")
      Track.obj(true).nullable().toJson(writer, customScalarAdapters, value.track)
    }
  }

  object Track : Adapter<GetCollaborationTrackQuery.Track> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCollaborationTrackQuery.Track {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinding returns to the first field so the fragment adapter sees all of them, including
      // __typename read above.
      reader.rewind()
      val collaborationTrackFragment = CollaborationTrackFragmentImpl_ResponseAdapter.CollaborationTrackFragment.fromJson(reader, customScalarAdapters)


      // __typename!! throws if the object had no __typename.
      return GetCollaborationTrackQuery.Track(
        __typename = __typename!!,
        collaborationTrackFragment = collaborationTrackFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCollaborationTrackQuery.Track) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are written into the same object after __typename.
      CollaborationTrackFragmentImpl_ResponseAdapter.CollaborationTrackFragment.toJson(writer, customScalarAdapters, value.collaborationTrackFragment)
    }
  }
}
