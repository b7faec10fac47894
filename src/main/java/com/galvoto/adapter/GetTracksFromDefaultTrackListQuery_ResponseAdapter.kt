/*
 * Maps the JSON response of GetTracksFromDefaultTrackListQuery to its models and back along the
 * chain Data, defaultTrackList, assets. Assets stores __typename together with a
 * PageTrackListAssetFragment that is read from the same JSON object. Every object level is
 * nullable, so a JSON null ends the descent at that point. DefaultTrackList wraps Assets in a
 * buffered obj(true) adapter, because Assets rewinds its reader.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetTracksFromDefaultTrackListQuery
import com.galvoto.fragment.PageTrackListAssetFragmentImpl_ResponseAdapter

object GetTracksFromDefaultTrackListQuery_ResponseAdapter {
  object Data: Adapter<GetTracksFromDefaultTrackListQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTracksFromDefaultTrackListQuery.Data {
      // Left null when the response has no defaultTrackList field before the loop stops.
      var _defaultTrackList: GetTracksFromDefaultTrackListQuery.DefaultTrackList? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Index 0 stands for "defaultTrackList"; selectName returning any other value breaks the
          // loop and the Data is built from what was read.
          0 -> _defaultTrackList = DefaultTrackList.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetTracksFromDefaultTrackListQuery.Data(
        defaultTrackList = _defaultTrackList
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTracksFromDefaultTrackListQuery.Data) {
      writer.name("defaultTrackList")
      DefaultTrackList.obj().nullable().toJson(writer, customScalarAdapters, value.defaultTrackList)
    }

    val RESPONSE_NAMES = listOf("defaultTrackList")
  }

  object DefaultTrackList: Adapter<GetTracksFromDefaultTrackListQuery.DefaultTrackList> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTracksFromDefaultTrackListQuery.DefaultTrackList {
      var _assets: GetTracksFromDefaultTrackListQuery.Assets? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The true argument buffers the assets object, which the rewind in Assets.fromJson
          // depends on; an unbuffered wrapper would not let the object be read a second time.
          0 -> _assets = Assets.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetTracksFromDefaultTrackListQuery.DefaultTrackList(
        assets = _assets
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTracksFromDefaultTrackListQuery.DefaultTrackList) {
      writer.name("assets")
      Assets.obj(true).nullable().toJson(writer, customScalarAdapters, value.assets)
    }

    val RESPONSE_NAMES = listOf("assets")
  }

  object Assets: Adapter<GetTracksFromDefaultTrackListQuery.Assets> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTracksFromDefaultTrackListQuery.Assets {
      // Holds the type name read in the first pass over the assets object; the fragment adapter
      // does the second pass.
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Returns the reader to the first field of the assets object so PageTrackListAssetFragment
      // can parse the object from its beginning.
      reader.rewind()
      val pageTrackListAssetFragment = PageTrackListAssetFragmentImpl_ResponseAdapter.PageTrackListAssetFragment.fromJson(reader, customScalarAdapters)
      // The !! throws a NullPointerException when no __typename came before the loop ended.
      return GetTracksFromDefaultTrackListQuery.Assets(
        __typename = __typename!!,
        pageTrackListAssetFragment = pageTrackListAssetFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTracksFromDefaultTrackListQuery.Assets) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // __typename is written first, then the fragment adapter writes its output with the same
      // writer.
      PageTrackListAssetFragmentImpl_ResponseAdapter.PageTrackListAssetFragment.toJson(writer, customScalarAdapters, value.pageTrackListAssetFragment)
    }

    val RESPONSE_NAMES = listOf("__typename")
  }
}
