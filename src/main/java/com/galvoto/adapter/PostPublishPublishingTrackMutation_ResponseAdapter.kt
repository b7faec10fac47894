/*
 * Maps the publishPublishingTrack mutation response between JSON and
 * PostPublishPublishingTrackMutation.Data. The Data adapter handles the single top-level key and
 * delegates its object to PublishPublishingTrack, wrapped to buffer the object and to accept null.
 * PublishPublishingTrack reads __typename in a first pass, rewinds, and lets the publishing-track
 * fragment adapter take a second pass over the same fields. Both passes share one reader, so each
 * step depends on where the previous one left it.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.PostPublishPublishingTrackMutation
import com.galvoto.fragment.PublishingTrackFragmentImpl_ResponseAdapter

object PostPublishPublishingTrackMutation_ResponseAdapter {

  object Data : Adapter<PostPublishPublishingTrackMutation.Data> {
    val RESPONSE_NAMES = listOf(
      "publishPublishingTrack"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostPublishPublishingTrackMutation.Data {
      var _publishPublishingTrack: PostPublishPublishingTrackMutation.PublishPublishingTrack? = null
      while(true) {
        // Index 0 is publishPublishingTrack; any other value from selectName breaks out, after
        // which the field keeps the value read or stays null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _publishPublishingTrack = PublishPublishingTrack.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PostPublishPublishingTrackMutation.Data(
        publishPublishingTrack = _publishPublishingTrack
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostPublishPublishingTrackMutation.Data) {
      writer.name("publishPublishingTrack")
      // The same wrapper as in fromJson writes JSON null for a null value, and otherwise opens an
      // object and lets PublishPublishingTrack fill it before closing it.
      PublishPublishingTrack.obj(true).nullable().toJson(writer, customScalarAdapters, value.publishPublishingTrack)
    }
  }

  object PublishPublishingTrack : Adapter<PostPublishPublishingTrackMutation.PublishPublishingTrack> {
    val RESPONSE_NAMES = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostPublishPublishingTrackMutation.PublishPublishingTrack {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this step the fragment adapter would start at the end of an object the loop above
      // has already read.
      reader.rewind()
      val publishingTrackFragment = PublishingTrackFragmentImpl_ResponseAdapter.PublishingTrackFragment.fromJson(reader, customScalarAdapters)
      return PostPublishPublishingTrackMutation.PublishPublishingTrack(
        __typename = __typename!!,
        publishingTrackFragment = publishingTrackFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostPublishPublishingTrackMutation.PublishPublishingTrack) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PublishingTrackFragmentImpl_ResponseAdapter.PublishingTrackFragment.toJson(writer, customScalarAdapters, value.publishingTrackFragment)
    }
  }
}
