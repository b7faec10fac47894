/*
 * Serializes and parses the response of PostUpdatePublishingTrackMutation. Data holds one nullable
 * field, savePublishingTrack, which is read and written through SavePublishingTrack wrapped with
 * obj(true) and nullable. SavePublishingTrack makes two reads of one buffered object. Its own pass
 * reads __typename, and after the rewind PublishingTrackFragmentImpl_ResponseAdapter reads the
 * track fields. Both results go into a single SavePublishingTrack value.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.PostUpdatePublishingTrackMutation
import com.galvoto.fragment.PublishingTrackFragmentImpl_ResponseAdapter

/**
 * Types which adapters require to map the GraphQL response JSON to data classes instances
 */
object PostUpdatePublishingTrackMutation_ResponseAdapter {
  object Data : Adapter<PostUpdatePublishingTrackMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostUpdatePublishingTrackMutation.Data {
      // A response without savePublishingTrack, or with it set to null, produces Data with a null
      // field.
      var _savePublishingTrack: PostUpdatePublishingTrackMutation.SavePublishingTrack? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The rewind inside SavePublishingTrack.fromJson needs the buffering done here.
          0 -> _savePublishingTrack =
              SavePublishingTrack.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PostUpdatePublishingTrackMutation.Data(
        savePublishingTrack = _savePublishingTrack
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostUpdatePublishingTrackMutation.Data,
    ) {
      writer.name("savePublishingTrack")
      SavePublishingTrack.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.savePublishingTrack)
    }

    /**
     * Lists the names selectName can match; their positions are the numbers in the when branches
     * above.
     */
    val RESPONSE_NAMES: List<String> = listOf("savePublishingTrack")
  }

  object SavePublishingTrack : Adapter<PostUpdatePublishingTrackMutation.SavePublishingTrack> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostUpdatePublishingTrackMutation.SavePublishingTrack {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start of the buffered object so the fragment parse sees all keys.
      reader.rewind()
      val publishingTrackFragment =
          PublishingTrackFragmentImpl_ResponseAdapter.PublishingTrackFragment.fromJson(reader,
          customScalarAdapters)

      // The non-null assertion on __typename makes parsing fail here if that key was not present.
      return PostUpdatePublishingTrackMutation.SavePublishingTrack(
        __typename = __typename!!,
        publishingTrackFragment = publishingTrackFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostUpdatePublishingTrackMutation.SavePublishingTrack,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes into the object already open for __typename instead of a nested one.
      PublishingTrackFragmentImpl_ResponseAdapter.PublishingTrackFragment.toJson(writer,
          customScalarAdapters, value.publishingTrackFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
