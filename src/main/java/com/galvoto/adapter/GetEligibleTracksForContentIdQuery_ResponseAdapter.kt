/*
 * Converts the JSON response of GetEligibleTracksForContentIdQuery to and from its Kotlin model.
 * Data reads its single field, searchEligibleTracksForContentId, buffering that object with
 * obj(true) and passing it to SearchEligibleTracksForContentId. That adapter takes __typename and
 * then rewinds, so PageTrackFragmentImpl_ResponseAdapter can read the fragment's fields from the
 * same object.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetEligibleTracksForContentIdQuery
import com.galvoto.fragment.PageTrackFragmentImpl_ResponseAdapter

object GetEligibleTracksForContentIdQuery_ResponseAdapter {
  object Data : Adapter<GetEligibleTracksForContentIdQuery.Data> {
    val RESPONSE_NAMES = listOf("searchEligibleTracksForContentId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEligibleTracksForContentIdQuery.Data {
      var _searchEligibleTracksForContentId: GetEligibleTracksForContentIdQuery.SearchEligibleTracksForContentId? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffering is needed because SearchEligibleTracksForContentId calls reader.rewind(). A
          // JSON null here skips that adapter and leaves the field null.
          0 -> _searchEligibleTracksForContentId = SearchEligibleTracksForContentId.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GetEligibleTracksForContentIdQuery.Data(
        searchEligibleTracksForContentId = _searchEligibleTracksForContentId
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEligibleTracksForContentIdQuery.Data) {
      writer.name("searchEligibleTracksForContentId")
      SearchEligibleTracksForContentId.obj(true).nullable().toJson(writer, customScalarAdapters, value.searchEligibleTracksForContentId)
    }
  }

  object SearchEligibleTracksForContentId : Adapter<GetEligibleTracksForContentIdQuery.SearchEligibleTracksForContentId> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEligibleTracksForContentIdQuery.SearchEligibleTracksForContentId {
      var __typename: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Fields other than __typename are passed over on this pass. The fragment adapter picks
          // them up on the second pass.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The fragment reads the same object again from its start
      reader.rewind()
      val pageTrackFragment = PageTrackFragmentImpl_ResponseAdapter.PageTrackFragment.fromJson(reader, customScalarAdapters)
      // __typename!! throws when the response lacks __typename, so such a result fails instead of
      // producing a partial object.
      return GetEligibleTracksForContentIdQuery.SearchEligibleTracksForContentId(
        __typename = __typename!!,
        pageTrackFragment = pageTrackFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEligibleTracksForContentIdQuery.SearchEligibleTracksForContentId) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment's fields after __typename, into the object already opened by the obj
      // wrapper in Data.
      PageTrackFragmentImpl_ResponseAdapter.PageTrackFragment.toJson(writer, customScalarAdapters, value.pageTrackFragment)
    }
  }
}
