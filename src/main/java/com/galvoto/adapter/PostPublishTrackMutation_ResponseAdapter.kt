/*
 * Translates the publishTrack mutation response to PostPublishTrackMutation.Data and back. Data
 * reads publishTrack through PublishTrack, buffered and nullable; PublishTrack makes two passes
 * over the same object, first for __typename and, after a rewind, for the track form fragment. The
 * order matters: the rewind must follow the __typename loop and precede the fragment read.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.PostPublishTrackMutation
import com.galvoto.fragment.TrackFormFragmentImpl_ResponseAdapter

object PostPublishTrackMutation_ResponseAdapter {

  object Data : Adapter<PostPublishTrackMutation.Data> {
    val RESPONSE_NAMES = listOf(
      "publishTrack"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostPublishTrackMutation.Data {
      var _publishTrack: PostPublishTrackMutation.PublishTrack? = null
      // Loops until selectName reports no further publishTrack key; with the key absent,
      // publishTrack ends up null.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _publishTrack = PublishTrack.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PostPublishTrackMutation.Data(
        publishTrack = _publishTrack
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostPublishTrackMutation.Data) {
      writer.name("publishTrack")
      // The key is written even when the value is null, in which case a JSON null follows it.
      PublishTrack.obj(true).nullable().toJson(writer, customScalarAdapters, value.publishTrack)
    }
  }

  object PublishTrack : Adapter<PostPublishTrackMutation.PublishTrack> {
    val RESPONSE_NAMES = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostPublishTrackMutation.PublishTrack {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val trackFormFragment = TrackFormFragmentImpl_ResponseAdapter.TrackFormFragment.fromJson(reader, customScalarAdapters)
      // Fails with a NullPointerException if __typename was absent, since the loop would have left
      // it null.
      return PostPublishTrackMutation.PublishTrack(
        __typename = __typename!!,
        trackFormFragment = trackFormFragment
      )
    }

    /**
     * Only fields are written here; the enclosing object is opened and closed by the obj wrapper
     * used in Data.toJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostPublishTrackMutation.PublishTrack) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TrackFormFragmentImpl_ResponseAdapter.TrackFormFragment.toJson(writer, customScalarAdapters, value.trackFormFragment)
    }
  }
}
