/*
 * Handles JSON for the track creation mutation's response, in both directions. Data parses
 * "addTrack" with AddTrack wrapped in a buffered, nullable adapter. AddTrack first reads
 * __typename, then rewinds so the track form fragment adapter can parse the entire object. toJson
 * mirrors this path: the field name, then __typename, then the fragment's fields.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.PostCreateTrackMutation
import com.galvoto.fragment.TrackFormFragmentImpl_ResponseAdapter

object PostCreateTrackMutation_ResponseAdapter {

  object Data : Adapter<PostCreateTrackMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostCreateTrackMutation.Data {
      var _addTrack: PostCreateTrackMutation.AddTrack? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // For example, "addTrack": null yields Data(addTrack = null), while an object is
          // buffered by obj(true) so that AddTrack can rewind over it.
          0 -> _addTrack = AddTrack.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The field stays null when "addTrack" never appears in the response.
      return PostCreateTrackMutation.Data(
        addTrack = _addTrack
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostCreateTrackMutation.Data) {
      // Writes only the field name, so the caller must have opened the surrounding object already.
      writer.name("addTrack")
      AddTrack.obj(true).nullable().toJson(writer, customScalarAdapters, value.addTrack)
    }

    val RESPONSE_NAMES: List<String> = listOf("addTrack")
  }

  object AddTrack : Adapter<PostCreateTrackMutation.AddTrack> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostCreateTrackMutation.AddTrack {
      var __typename: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // rewind() restarts the buffered object, so TrackFormFragment reads it from its first field,
      // not from where the __typename loop stopped.
      reader.rewind()
      val trackFormFragment = TrackFormFragmentImpl_ResponseAdapter.TrackFormFragment.fromJson(reader, customScalarAdapters)

      // The !! makes a missing __typename fail with a NullPointerException.
      return PostCreateTrackMutation.AddTrack(
        __typename = __typename!!,
        trackFormFragment = trackFormFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostCreateTrackMutation.AddTrack) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TrackFormFragmentImpl_ResponseAdapter.TrackFormFragment.toJson(writer, customScalarAdapters, value.trackFormFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
