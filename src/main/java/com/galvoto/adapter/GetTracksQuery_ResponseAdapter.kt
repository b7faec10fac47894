/*
 * Converts the GetTracksQuery JSON response into nested Kotlin objects and back, along the path
 * member, inventory, tracks. At each level, fromJson reads the one field that level knows and
 * hands the inner object to the next adapter, and toJson writes the same field names in the same
 * order. At the tracks level, __typename is read first. The reader is then rewound so the
 * page-track fragment adapter can read the same object again, which works because Inventory wraps
 * Tracks with obj(true).
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetTracksQuery
import com.galvoto.fragment.PageTrackFragmentImpl_ResponseAdapter

public object GetTracksQuery_ResponseAdapter {
  public object Data : Adapter<GetTracksQuery.Data> {
    /**
     * A name's position in this list is what selectName returns when it matches, so index 0 pairs
     * with the 0 branch below, and any added name needs its own branch.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "member"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetTracksQuery.Data {
      var _member: GetTracksQuery.Member? = null

      // selectName skips fields not listed in RESPONSE_NAMES, and any non-matching result ends the
      // loop, so a response without member leaves _member null.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around Member.fromJson, and nullable()
          // turns a JSON null into a null member.
          0 -> _member = Member.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return GetTracksQuery.Data(_member)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetTracksQuery.Data
    ) {
      writer.name("member")
      Member.obj().nullable().toJson(writer, customScalarAdapters,
          value.member)
    }
  }

  public object Member : Adapter<GetTracksQuery.Member> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "inventory"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetTracksQuery.Member {
      var _inventory: GetTracksQuery.Inventory? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _inventory = Inventory.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return GetTracksQuery.Member(_inventory)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetTracksQuery.Member
    ) {
      writer.name("inventory")
      Inventory.obj().nullable().toJson(writer, customScalarAdapters,
          value.inventory)
    }
  }

  public object Inventory : Adapter<GetTracksQuery.Inventory> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "tracks"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetTracksQuery.Inventory {
      var _tracks: GetTracksQuery.Tracks? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole tracks object so that Tracks.fromJson can call
          // reader.rewind() on it.
          0 -> _tracks = Tracks.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return GetTracksQuery.Inventory(_tracks)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetTracksQuery.Inventory
    ) {
      writer.name("tracks")
      Tracks.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.tracks)
    }
  }

  public object Tracks : Adapter<GetTracksQuery.Tracks> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetTracksQuery.Tracks {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment fields
      reader.rewind()
      // After the rewind, the fragment adapter starts again at the object's first field and picks
      // out its own fields, so __typename and the fragment data come from one JSON object.
      val pageTrackFragment_ = PageTrackFragmentImpl_ResponseAdapter.PageTrackFragment.fromJson(
          reader, customScalarAdapters)
      // __typename!! throws when the tracks object had no __typename, so that field must be
      // present whenever tracks is not null.
      return GetTracksQuery.Tracks(
        __typename = __typename!!,
        pageTrackFragment = pageTrackFragment_
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetTracksQuery.Tracks
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes to the same writer right after __typename, inside the object that the enclosing
      // obj() wrapper opened.
      PageTrackFragmentImpl_ResponseAdapter.PageTrackFragment.toJson(writer, customScalarAdapters,
          value.pageTrackFragment)
    }
  }
}
