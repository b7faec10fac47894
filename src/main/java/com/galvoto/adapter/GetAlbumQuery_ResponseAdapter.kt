/*
 * Converts the JSON response of GetAlbumQuery into its Kotlin model and back along member,
 * inventory and album, with one Adapter per level. Each fromJson matches field names against
 * RESPONSE_NAMES with selectName and passes the value to the next level's adapter. Each toJson
 * writes the same names in the same order. The album level reads only __typename itself, then
 * rewinds so the review fragment adapter can read the same object, which is why Inventory reaches
 * it through obj(true).
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetAlbumQuery
import com.galvoto.fragment.AlbumReviewFragment
import com.galvoto.fragment.AlbumReviewFragmentImpl_ResponseAdapter

object GetAlbumQuery_ResponseAdapter {

  object Data : Adapter<GetAlbumQuery.Data> {
    /**
     * A one-entry list, so index 0 is the only branch; any other result from selectName ends the
     * loop.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "member"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAlbumQuery.Data {
      var _member: GetAlbumQuery.Member? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() supplies the object braces around Member's adapter, and nullable() turns a JSON
          // null into a null member.
          0 -> _member = Member.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetAlbumQuery.Data(
        member = _member
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAlbumQuery.Data) {
      writer.name("member")
      Member.obj().nullable().toJson(writer, customScalarAdapters, value.member)
    }
  }

  object Member : Adapter<GetAlbumQuery.Member> {
    val RESPONSE_NAMES: List<String> = listOf(
      "inventory"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAlbumQuery.Member {
      var _inventory: GetAlbumQuery.Inventory? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _inventory = Inventory.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetAlbumQuery.Member(
        inventory = _inventory
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAlbumQuery.Member) {
      writer.name("inventory")
      Inventory.obj().nullable().toJson(writer, customScalarAdapters, value.inventory)
    }
  }

  object Inventory : Adapter<GetAlbumQuery.Inventory> {
    val RESPONSE_NAMES: List<String> = listOf(
      "album"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAlbumQuery.Inventory {
      var _album: GetAlbumQuery.Album? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered with obj(true) because Album.fromJson calls reader.rewind() on this same
          // reader.
          0 -> _album = Album.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetAlbumQuery.Inventory(
        album = _album
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAlbumQuery.Inventory) {
      writer.name("album")
      Album.obj(true).nullable().toJson(writer, customScalarAdapters, value.album)
    }
  }

  object Album : Adapter<GetAlbumQuery.Album> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAlbumQuery.Album {
      var __typename: String? = null
      var albumReviewFragment: AlbumReviewFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start of the album object so the review fragment's adapter reads it from
      // its first field, not from where the loop stopped.
      reader.rewind()
      albumReviewFragment = AlbumReviewFragmentImpl_ResponseAdapter.AlbumReviewFragment.fromJson(reader, customScalarAdapters)

      // If __typename never appeared, the !! below throws and the whole parse fails.
      return GetAlbumQuery.Album(
        __typename = __typename!!,
        albumReviewFragment = albumReviewFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAlbumQuery.Album) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Adds the fragment's fields to the same album object after __typename, without a field
      // name, matching the single-object read in fromJson.
      AlbumReviewFragmentImpl_ResponseAdapter.AlbumReviewFragment.toJson(writer, customScalarAdapters, value.albumReviewFragment)
    }
  }
}
