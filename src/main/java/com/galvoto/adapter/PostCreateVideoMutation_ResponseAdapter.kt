/*
 * Serialises and parses the response of the video creation mutation. Data looks for the "addVideo"
 * field and parses it through a buffered, nullable wrapper around AddVideo. AddVideo reads
 * __typename, rewinds the buffered object, and has the video review fragment adapter build its
 * part from the same fields. When writing, __typename comes first and the fragment's fields follow
 * in the same object.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.PostCreateVideoMutation
import com.galvoto.fragment.VideoReviewFragmentImpl_ResponseAdapter

object PostCreateVideoMutation_ResponseAdapter {

  object Data : Adapter<PostCreateVideoMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostCreateVideoMutation.Data {
      var _addVideo: PostCreateVideoMutation.AddVideo? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object so that rewind() inside AddVideo works, and nullable()
          // maps a JSON null to addVideo = null.
          0 -> _addVideo = AddVideo.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // If "addVideo" is not in the response, _addVideo keeps its initial null.
      return PostCreateVideoMutation.Data(
        addVideo = _addVideo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostCreateVideoMutation.Data) {
      writer.name("addVideo")
      // The obj wrapper supplies the braces of the nested object, and nullable() writes a JSON
      // null when addVideo is null.
      AddVideo.obj(true).nullable().toJson(writer, customScalarAdapters, value.addVideo)
    }

    val RESPONSE_NAMES: List<String> = listOf("addVideo")
  }

  object AddVideo : Adapter<PostCreateVideoMutation.AddVideo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostCreateVideoMutation.AddVideo {
      var __typename: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The __typename loop consumed part of the object, so the reader is reset before the
      // fragment parses it.
      reader.rewind()
      val videoReviewFragment =
          VideoReviewFragmentImpl_ResponseAdapter.VideoReviewFragment.fromJson(reader, customScalarAdapters)

      // Throws NullPointerException via !! if __typename was never read.
      return PostCreateVideoMutation.AddVideo(
        __typename = __typename!!,
        videoReviewFragment = videoReviewFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostCreateVideoMutation.AddVideo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // VideoReviewFragment's fields are appended after __typename, inside the object opened by
      // the obj wrapper.
      VideoReviewFragmentImpl_ResponseAdapter.VideoReviewFragment.toJson(writer, customScalarAdapters,
          value.videoReviewFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
