/*
 * Converts the JSON response of GetTracksFromTrackListQuery into models and back through five
 * levels: Data, member, inventory, trackList and assets. Each adapter reads one named field
 * through its child adapter, wrapped in obj() for the object braces and nullable() so that a JSON
 * null gives a null property. Assets parses its JSON object in two passes, once for __typename and
 * once through PageTrackListAssetFragment after a rewind. For that reason TrackList passes assets
 * through obj(true), a buffered wrapper. The toJson methods walk the same chain downwards, writing
 * each field name before its value.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetTracksFromTrackListQuery
import com.galvoto.fragment.PageTrackListAssetFragmentImpl_ResponseAdapter

object GetTracksFromTrackListQuery_ResponseAdapter {
  object Data: Adapter<GetTracksFromTrackListQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTracksFromTrackListQuery.Data {
      // Remains null if the loop ends without meeting a member field; Data accepts a null member.
      var _member: GetTracksFromTrackListQuery.Member? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // selectName returns 0 for "member", the only entry in RESPONSE_NAMES; any other result
          // ends the loop.
          0 -> _member = Member.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetTracksFromTrackListQuery.Data(
        member = _member
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTracksFromTrackListQuery.Data) {
      writer.name("member")
      // For a null member the output is "member": null, and no nested object is written.
      Member.obj().nullable().toJson(writer, customScalarAdapters, value.member)
    }

    val RESPONSE_NAMES = listOf("member")
  }

  object Member: Adapter<GetTracksFromTrackListQuery.Member> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTracksFromTrackListQuery.Member {
      var _inventory: GetTracksFromTrackListQuery.Inventory? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null for inventory gives a Member with a null inventory, and nothing below
          // inventory is parsed.
          0 -> _inventory = Inventory.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetTracksFromTrackListQuery.Member(
        inventory = _inventory
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTracksFromTrackListQuery.Member) {
      writer.name("inventory")
      Inventory.obj().nullable().toJson(writer, customScalarAdapters, value.inventory)
    }

    val RESPONSE_NAMES = listOf("inventory")
  }

  object Inventory: Adapter<GetTracksFromTrackListQuery.Inventory> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTracksFromTrackListQuery.Inventory {
      var _trackList: GetTracksFromTrackListQuery.TrackList? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // TrackList gets a plain obj() wrapper, since its fromJson reads its object only once.
          0 -> _trackList = TrackList.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetTracksFromTrackListQuery.Inventory(
        trackList = _trackList
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTracksFromTrackListQuery.Inventory) {
      // The field name is written before the value, as JsonWriter expects inside an object.
      writer.name("trackList")
      TrackList.obj().nullable().toJson(writer, customScalarAdapters, value.trackList)
    }

    val RESPONSE_NAMES = listOf("trackList")
  }

  object TrackList: Adapter<GetTracksFromTrackListQuery.TrackList> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTracksFromTrackListQuery.TrackList {
      var _assets: GetTracksFromTrackListQuery.Assets? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the assets object, so the rewind in Assets.fromJson can return to
          // its start; the plain obj() used at the levels above would not allow that.
          0 -> _assets = Assets.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetTracksFromTrackListQuery.TrackList(
        assets = _assets
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTracksFromTrackListQuery.TrackList) {
      writer.name("assets")
      Assets.obj(true).nullable().toJson(writer, customScalarAdapters, value.assets)
    }

    val RESPONSE_NAMES = listOf("assets")
  }

  object Assets: Adapter<GetTracksFromTrackListQuery.Assets> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTracksFromTrackListQuery.Assets {
      // Filled in the first pass over the assets object, the only pass in which RESPONSE_NAMES is
      // matched.
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Starts this assets object again from its first field, so the fragment adapter also sees
      // __typename and any fields skipped in the first pass.
      reader.rewind()
      val pageTrackListAssetFragment = PageTrackListAssetFragmentImpl_ResponseAdapter.PageTrackListAssetFragment.fromJson(reader, customScalarAdapters)
      // __typename!! throws a NullPointerException if the first pass ended without reading
      // __typename.
      return GetTracksFromTrackListQuery.Assets(
        __typename = __typename!!,
        pageTrackListAssetFragment = pageTrackListAssetFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTracksFromTrackListQuery.Assets) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes after __typename, using the same writer and
      // value.pageTrackListAssetFragment.
      PageTrackListAssetFragmentImpl_ResponseAdapter.PageTrackListAssetFragment.toJson(writer, customScalarAdapters, value.pageTrackListAssetFragment)
    }

    /**
     * Only __typename is matched by name in this adapter; the fragment adapter reads the rest of
     * the assets object.
     */
    val RESPONSE_NAMES = listOf("__typename")
  }
}
