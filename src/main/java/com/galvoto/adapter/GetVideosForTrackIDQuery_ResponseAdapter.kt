/*
 * Converts the JSON response of GetVideosForTrackIDQuery to and from its Kotlin model. Data reads
 * the nullable list under listVideosByItem and hands each element to ListVideosByItem. Each
 * element is read twice: first for its __typename, then, after a rewind, by
 * VideoReviewFragmentImpl_ResponseAdapter for the fragment fields, so elements must arrive
 * buffered. Writing follows the same path and puts __typename and the fragment fields into one
 * JSON object.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetVideosForTrackIDQuery
import com.galvoto.fragment.VideoReviewFragmentImpl_ResponseAdapter

object GetVideosForTrackIDQuery_ResponseAdapter {
  object Data : Adapter<GetVideosForTrackIDQuery.Data> {
    /**
     * selectName returns the position of a matched key in this list, so the 0 branch in fromJson
     * depends on listVideosByItem being first.
     */
    val RESPONSE_NAMES: List<String> = listOf("listVideosByItem")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): GetVideosForTrackIDQuery.Data {
      var _listVideosByItem: List<GetVideosForTrackIDQuery.ListVideosByItem?>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The chain reads a nullable list of nullable elements, and obj(true) buffers each
          // element object so ListVideosByItem can rewind it. If the key is absent,
          // _listVideosByItem stays null.
          0 -> _listVideosByItem = ListVideosByItem.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GetVideosForTrackIDQuery.Data(
        listVideosByItem = _listVideosByItem
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetVideosForTrackIDQuery.Data
    ) {
      writer.name("listVideosByItem")
      ListVideosByItem.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.listVideosByItem)
    }
  }

  object ListVideosByItem : Adapter<GetVideosForTrackIDQuery.ListVideosByItem> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): GetVideosForTrackIDQuery.ListVideosByItem {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // read the `VideoReviewFragment` fields from the same object
      reader.rewind()
      // The loop above read names up to the end of the object. Without the rewind, the fragment
      // adapter would find no fields.
      val videoReviewFragment = VideoReviewFragmentImpl_ResponseAdapter.VideoReviewFragment.fromJson(reader, customScalarAdapters)

      // __typename!! throws if the object had no __typename key, because the variable then stays
      // null.
      return GetVideosForTrackIDQuery.ListVideosByItem(
        __typename = __typename!!,
        videoReviewFragment = videoReviewFragment,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetVideosForTrackIDQuery.ListVideosByItem
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // write the `videoReviewFragment` fields inline into the same object
      VideoReviewFragmentImpl_ResponseAdapter.VideoReviewFragment.toJson(writer, customScalarAdapters, value.videoReviewFragment)
    }
  }
}
