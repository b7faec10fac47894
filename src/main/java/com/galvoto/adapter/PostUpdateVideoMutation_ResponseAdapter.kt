/*
 * Maps the JSON response of PostUpdateVideoMutation to Kotlin objects and back. Data reads
 * saveVideo and passes its object, buffered by obj(true), to SaveVideo. SaveVideo reads __typename
 * on a first pass, rewinds, and has the video review fragment adapter read the object again to
 * build videoReviewFragment. toJson writes the same two parts in the same order.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.PostUpdateVideoMutation
import com.galvoto.fragment.VideoReviewFragmentImpl_ResponseAdapter

public object PostUpdateVideoMutation_ResponseAdapter {
  /**
   * @nodoc
   */
  public object SaveVideo : Adapter<PostUpdateVideoMutation.SaveVideo> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostUpdateVideoMutation.SaveVideo {
      var `__typename`: String? = null

      // Only the __typename field is picked out here, and any result other than 0 from selectName
      // ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> `__typename` = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The second pass starts from the object's first field, which works because obj(true) in
      // Data buffered the object.
      reader.rewind()
      val videoReviewFragment =
          VideoReviewFragmentImpl_ResponseAdapter.VideoReviewFragment.fromJson(reader,
          customScalarAdapters)

      // __typename must have been present: when it is absent, !! throws NullPointerException.
      return PostUpdateVideoMutation.SaveVideo(
        __typename = `__typename`!!,
        videoReviewFragment = videoReviewFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostUpdateVideoMutation.SaveVideo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.`__typename`)

      // The fragment adapter writes onto the same writer, so its fields share the object with
      // __typename.
      VideoReviewFragmentImpl_ResponseAdapter.VideoReviewFragment.toJson(writer,
          customScalarAdapters, value.videoReviewFragment)
    }
  }

  /**
   * @nodoc
   */
  public object Data : Adapter<PostUpdateVideoMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("saveVideo")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostUpdateVideoMutation.Data {
      var saveVideo: PostUpdateVideoMutation.SaveVideo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> saveVideo =
              SaveVideo.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If saveVideo is absent from the response, the variable keeps its initial null.
      return PostUpdateVideoMutation.Data(
        saveVideo = saveVideo
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostUpdateVideoMutation.Data,
    ) {
      writer.name("saveVideo")
      SaveVideo.obj(true).nullable().toJson(writer, customScalarAdapters, value.saveVideo)
    }
  }
}
