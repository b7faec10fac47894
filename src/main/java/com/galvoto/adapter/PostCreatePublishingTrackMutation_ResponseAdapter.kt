/*
 * Reads and writes the response of the publishing-track creation mutation. Data handles the
 * "addPublishingTrack" field and delegates its object to AddPublishingTrack, wrapped as buffered
 * and nullable. AddPublishingTrack reads __typename in a first pass, then rewinds the buffered
 * object so the publishing-track fragment adapter can build its part from a second pass.
 * Serialisation emits the field name, then __typename, then the fragment's fields into the same
 * object.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.PostCreatePublishingTrackMutation
import com.galvoto.fragment.PublishingTrackFragmentImpl_ResponseAdapter

object PostCreatePublishingTrackMutation_ResponseAdapter {

  object Data : Adapter<PostCreatePublishingTrackMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostCreatePublishingTrackMutation.Data {
      var _addPublishingTrack: PostCreatePublishingTrackMutation.AddPublishingTrack? = null
      loop@while (true) {
        // The loop continues only while selectName returns 0, the index of "addPublishingTrack";
        // any other result ends it.
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null here gives a null addPublishingTrack, and the buffering from obj(true) is
          // what makes the later rewind() possible.
          0 -> _addPublishingTrack = AddPublishingTrack.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return PostCreatePublishingTrackMutation.Data(
        addPublishingTrack = _addPublishingTrack
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostCreatePublishingTrackMutation.Data) {
      // Only the name is written here, so the writer must already be inside an open object; the
      // obj wrapper opens and closes the nested one.
      writer.name("addPublishingTrack")
      AddPublishingTrack.obj(true).nullable().toJson(writer, customScalarAdapters, value.addPublishingTrack)
    }

    val RESPONSE_NAMES: List<String> = listOf("addPublishingTrack")
  }

  object AddPublishingTrack : Adapter<PostCreatePublishingTrackMutation.AddPublishingTrack> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostCreatePublishingTrackMutation.AddPublishingTrack {
      var __typename: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Without rewinding, the fragment adapter would start after __typename and miss the fields
      // read so far.
      reader.rewind()
      val publishingTrackFragment =
          PublishingTrackFragmentImpl_ResponseAdapter.PublishingTrackFragment.fromJson(reader, customScalarAdapters)

      // If __typename was absent, the !! throws a NullPointerException.
      return PostCreatePublishingTrackMutation.AddPublishingTrack(
        __typename = __typename!!,
        publishingTrackFragment = publishingTrackFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostCreatePublishingTrackMutation.AddPublishingTrack) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written after __typename, into the object that the obj wrapper
      // opened.
      PublishingTrackFragmentImpl_ResponseAdapter.PublishingTrackFragment.toJson(writer, customScalarAdapters,
          value.publishingTrackFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
