/*
 * Maps the default track list query response between JSON and Kotlin objects. Data reads the
 * "defaultTrackList" field through a buffered, nullable wrapper and hands it to DefaultTrackList.
 * DefaultTrackList reads __typename in one pass, then rewinds and has the track list review
 * fragment adapter read the whole object again. Writing mirrors this: the key, then __typename,
 * then the fragment's fields in the same object.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.GetDefaultTrackListQuery
import com.galvoto.fragment.TrackListReviewFragmentImpl_ResponseAdapter

object GetDefaultTrackListQuery_ResponseAdapter {
  object Data : Adapter<GetDefaultTrackListQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("defaultTrackList")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetDefaultTrackListQuery.Data {
      // Null if the key is absent or its value is JSON null; Data accepts either.
      var _defaultTrackList: GetDefaultTrackListQuery.DefaultTrackList? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The buffered obj() lets DefaultTrackList.fromJson rewind the same object.
          0 -> _defaultTrackList =
              DefaultTrackList.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetDefaultTrackListQuery.Data(
        defaultTrackList = _defaultTrackList
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetDefaultTrackListQuery.Data
    ) {
      writer.name("defaultTrackList")
      // A null defaultTrackList is written as JSON null rather than omitted.
      DefaultTrackList.obj(true).nullable().toJson(writer, customScalarAdapters, value.defaultTrackList)
    }
  }

  object DefaultTrackList : Adapter<GetDefaultTrackListQuery.DefaultTrackList> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetDefaultTrackListQuery.DefaultTrackList {
      // Filled by the loop below; only index 0 of RESPONSE_NAMES matches, and any other result
      // ends the loop.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start of the object, since the loop left the reader after the fields it
      // read.
      reader.rewind()
      val trackListReviewFragment =
          TrackListReviewFragmentImpl_ResponseAdapter.TrackListReviewFragment.fromJson(reader,
          customScalarAdapters)
      // The !! throws NullPointerException when __typename is missing from the object.
      return GetDefaultTrackListQuery.DefaultTrackList(
        __typename = __typename!!,
        trackListReviewFragment = trackListReviewFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetDefaultTrackListQuery.DefaultTrackList
    ) {
      // The obj() wrapper in Data opens and closes the JSON object; this method only adds
      // __typename and then the fragment's fields.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TrackListReviewFragmentImpl_ResponseAdapter.TrackListReviewFragment.toJson(writer,
          customScalarAdapters, value.trackListReviewFragment)
    }
  }
}
