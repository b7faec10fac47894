/*
 * Converts the JSON response of PostUpdateTrackListFormMutation to and from Kotlin objects.
 * Data.fromJson reads the top-level saveTrackList key and hands its object to SaveTrackList
 * through obj(true), which buffers that object. SaveTrackList reads __typename, rewinds, and lets
 * the track list form fragment adapter read the same fields a second time. toJson follows the same
 * path the other way, writing __typename before the fragment's fields.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.PostUpdateTrackListFormMutation
import com.galvoto.fragment.TrackListFormFragmentImpl_ResponseAdapter

public object PostUpdateTrackListFormMutation_ResponseAdapter {
  /**
   * @nodoc
   */
  public object SaveTrackList : Adapter<PostUpdateTrackListFormMutation.SaveTrackList> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostUpdateTrackListFormMutation.SaveTrackList {
      var `__typename`: String? = null

      while (true) {
        // selectName gives 0 only for __typename, and any other result ends the loop, so after it
        // the reader sits past the object's last field.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> `__typename` = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinding to the object's first field lets the fragment adapter read every field again,
      // __typename included. This relies on the buffering that obj(true) sets up in Data.
      reader.rewind()
      val trackListFormFragment =
          TrackListFormFragmentImpl_ResponseAdapter.TrackListFormFragment.fromJson(reader,
          customScalarAdapters)

      // If the object had no __typename key, the variable is still null and !! throws
      // NullPointerException here.
      return PostUpdateTrackListFormMutation.SaveTrackList(
        __typename = `__typename`!!,
        trackListFormFragment = trackListFormFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostUpdateTrackListFormMutation.SaveTrackList,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.`__typename`)

      // The fragment adapter writes to the same writer straight after __typename, so its fields
      // land inside the object that obj(true) opened.
      TrackListFormFragmentImpl_ResponseAdapter.TrackListFormFragment.toJson(writer,
          customScalarAdapters, value.trackListFormFragment)
    }
  }

  /**
   * @nodoc
   */
  public object Data : Adapter<PostUpdateTrackListFormMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("saveTrackList")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostUpdateTrackListFormMutation.Data {
      var saveTrackList: PostUpdateTrackListFormMutation.SaveTrackList? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() maps a JSON null to a Kotlin null, and obj(true) wraps SaveTrackList in
          // begin and end object calls and buffers its content.
          0 -> saveTrackList =
              SaveTrackList.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response that lacks the saveTrackList key gives the same result as an explicit null:
      // Data(saveTrackList = null).
      return PostUpdateTrackListFormMutation.Data(
        saveTrackList = saveTrackList
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostUpdateTrackListFormMutation.Data,
    ) {
      writer.name("saveTrackList")
      SaveTrackList.obj(true).nullable().toJson(writer, customScalarAdapters, value.saveTrackList)
    }
  }
}
