/*
 * Converts the response of the track list form publish mutation between JSON and Kotlin classes.
 * Data reads the optional publishTrackList object through PublishTrackList. PublishTrackList takes
 * __typename first, rewinds the buffered object and lets the track list form fragment adapter read
 * all of it. toJson keeps the same order: __typename, then the fragment's fields.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.PublishTrackListFormMutation
import com.galvoto.fragment.TrackListFormFragmentImpl_ResponseAdapter

public object PublishTrackListFormMutation_ResponseAdapter {
  public object Data : Adapter<PublishTrackListFormMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "publishTrackList"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PublishTrackListFormMutation.Data {
      var _publishTrackList: PublishTrackListFormMutation.PublishTrackList? = null
      // The loop stops at the first selectName result other than 0, so _publishTrackList stays
      // null when the key never appears.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // With PublishTrackList.obj(true), the whole object is buffered before
          // PublishTrackList.fromJson runs. Without that buffer its rewind() would fail.
          0 -> _publishTrackList =
              PublishTrackList.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PublishTrackListFormMutation.Data(
        publishTrackList = _publishTrackList
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PublishTrackListFormMutation.Data,
    ) {
      writer.name("publishTrackList")
      // Uses the same obj(true).nullable() chain as fromJson, so a null publishTrackList is
      // written as a JSON null under its name.
      PublishTrackList.obj(true).nullable().toJson(writer, customScalarAdapters, value.publishTrackList)
    }
  }

  public object PublishTrackList : Adapter<PublishTrackListFormMutation.PublishTrackList> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PublishTrackListFormMutation.PublishTrackList {
      var ___typename: String? = null
      // Only __typename is matched here; every other field of the object is left for the fragment
      // adapter after the rewind below.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this rewind the fragment adapter would start after the fields the loop above
      // already consumed.
      reader.rewind()
      val __trackListFormFragment =
          TrackListFormFragmentImpl_ResponseAdapter.TrackListFormFragment.fromJson(reader, customScalarAdapters)
      // ___typename!! throws when the response lacked __typename.
      return PublishTrackListFormMutation.PublishTrackList(
        __typename = ___typename!!,
        trackListFormFragment = __trackListFormFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PublishTrackListFormMutation.PublishTrackList,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the object already holding __typename, matching how
      // fromJson read both from one object.
      TrackListFormFragmentImpl_ResponseAdapter.TrackListFormFragment.toJson(writer, customScalarAdapters, value.trackListFormFragment)
    }
  }
}
