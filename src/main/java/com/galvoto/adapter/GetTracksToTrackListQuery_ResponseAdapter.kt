/*
 * Maps the GetTracksToTrackListQuery response between JSON and Kotlin objects through the chain
 * member, inventory, tracks, with one adapter object per level. Each fromJson loops over the
 * fields of its object, keeps only the names in its RESPONSE_NAMES, and passes nested objects to
 * the next adapter. Each toJson writes them back in the same order. At the tracks level, the
 * reader is read twice: once for __typename, and again after a rewind for the track-list fragment.
 * That second pass depends on the buffered obj(true) wrapper used by Inventory.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetTracksToTrackListQuery
import com.galvoto.fragment.PageTracksFromTrackListFragmentImpl_ResponseAdapter

public object GetTracksToTrackListQuery_ResponseAdapter {
  public object Data : Adapter<GetTracksToTrackListQuery.Data> {
    /**
     * Position in this list is the index selectName reports, so "member" is branch 0 in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "member"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetTracksToTrackListQuery.Data {
      var _member: GetTracksToTrackListQuery.Member? = null

      // The loop ends on the first non-matching result from selectName, after the object's fields
      // are used up. Fields not in RESPONSE_NAMES are skipped rather than stored.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _member = Member.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return GetTracksToTrackListQuery.Data(_member)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetTracksToTrackListQuery.Data
    ) {
      writer.name("member")
      // nullable() writes a JSON null when member is null. Otherwise obj() writes member as a
      // nested object.
      Member.obj().nullable().toJson(writer, customScalarAdapters,
          value.member)
    }
  }

  public object Member : Adapter<GetTracksToTrackListQuery.Member> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "inventory"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetTracksToTrackListQuery.Member {
      var _inventory: GetTracksToTrackListQuery.Inventory? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _inventory = Inventory.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return GetTracksToTrackListQuery.Member(_inventory)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetTracksToTrackListQuery.Member
    ) {
      writer.name("inventory")
      Inventory.obj().nullable().toJson(writer, customScalarAdapters,
          value.inventory)
    }
  }

  public object Inventory : Adapter<GetTracksToTrackListQuery.Inventory> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "tracks"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetTracksToTrackListQuery.Inventory {
      var _tracks: GetTracksToTrackListQuery.Tracks? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the tracks object so the rewind in Tracks.fromJson can replay it.
          // Without the buffering, the second read for the fragment would fail.
          0 -> _tracks = Tracks.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return GetTracksToTrackListQuery.Inventory(_tracks)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetTracksToTrackListQuery.Inventory
    ) {
      writer.name("tracks")
      Tracks.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.tracks)
    }
  }

  public object Tracks : Adapter<GetTracksToTrackListQuery.Tracks> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetTracksToTrackListQuery.Tracks {
      var __typename: String? = null

      // Only __typename is picked out here. Every other field of the tracks object is skipped on
      // this pass and left for the fragment adapter.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment fields
      reader.rewind()
      // Reads the whole tracks object a second time from the start, taking the fields the
      // track-list fragment needs.
      val pageTracksFromTrackListFragment_ =
          PageTracksFromTrackListFragmentImpl_ResponseAdapter.PageTracksFromTrackListFragment.fromJson(reader, customScalarAdapters)
      // The !! makes __typename required. A tracks object that lacks it throws instead of
      // producing a Tracks value.
      return GetTracksToTrackListQuery.Tracks(
        __typename = __typename!!,
        pageTracksFromTrackListFragment = pageTracksFromTrackListFragment_
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetTracksToTrackListQuery.Tracks
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment's fields after __typename, into the object already opened by the obj()
      // wrapper around this adapter, mirroring the two-pass read.
      PageTracksFromTrackListFragmentImpl_ResponseAdapter.PageTracksFromTrackListFragment.toJson(writer,
          customScalarAdapters, value.pageTracksFromTrackListFragment)
    }
  }
}
