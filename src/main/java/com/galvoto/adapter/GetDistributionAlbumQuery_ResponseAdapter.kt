/*
 * Converts the JSON response of GetDistributionAlbumQuery into nested Kotlin models and back, one
 * adapter per level: Data reads member, Member reads artist, Artist reads album, and Album reads
 * __typename and then hands the same object to the album fragment adapter. Each fromJson loops
 * over the names it knows and builds its model when the loop ends. Each toJson writes the same
 * names in the same order. The adapters keep no mutable state, so one instance of each serves
 * every call.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetDistributionAlbumQuery
import com.galvoto.fragment.DistributionAlbumFragmentImpl_ResponseAdapter

// Response adapters used to map JSON to GraphQL models
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
internal object GetDistributionAlbumQuery_ResponseAdapter {
  /**
   * Root adapter, which only recognises the member field.
   */
  object Data : Adapter<GetDistributionAlbumQuery.Data> {
    /**
     * selectName returns positions in this list, so the 0 branch below must stay in step with the
     * order here.
     */
    val RESPONSE_NAMES: List<String> = listOf("member")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDistributionAlbumQuery.Data {
      var _member: GetDistributionAlbumQuery.Member? = null
      // Reads until selectName gives anything other than 0; for {} or {"member": null}, _member
      // stays null and the result is Data(member = null) in both cases.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around Member.fromJson, and nullable()
          // turns a JSON null into a Kotlin null without entering Member.
          0 -> _member = Member.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetDistributionAlbumQuery.Data(
        member = _member
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDistributionAlbumQuery.Data) {
      // The name is always written, so a null member comes out as "member": null rather than being
      // left out.
      writer.name("member")
      Member.obj().nullable().toJson(writer, customScalarAdapters, value.member)
    }
  }

  object Member : Adapter<GetDistributionAlbumQuery.Member> {
    val RESPONSE_NAMES: List<String> = listOf("artist")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDistributionAlbumQuery.Member {
      var _artist: GetDistributionAlbumQuery.Artist? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An absent or null artist leaves the Member's artist null.
          0 -> _artist = Artist.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetDistributionAlbumQuery.Member(
        artist = _artist
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDistributionAlbumQuery.Member) {
      writer.name("artist")
      Artist.obj().nullable().toJson(writer, customScalarAdapters, value.artist)
    }
  }

  object Artist : Adapter<GetDistributionAlbumQuery.Artist> {
    val RESPONSE_NAMES: List<String> = listOf("album")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDistributionAlbumQuery.Artist {
      var _album: GetDistributionAlbumQuery.Album? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole album object, which the rewind inside Album.fromJson
          // depends on.
          0 -> _album = Album.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetDistributionAlbumQuery.Artist(
        album = _album
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDistributionAlbumQuery.Artist) {
      writer.name("album")
      Album.obj(true).nullable().toJson(writer, customScalarAdapters, value.album)
    }
  }

  /**
   * Parses one album object twice: first for __typename, then again from its start through the
   * fragment adapter, so both results come from the same JSON object.
   */
  object Album : Adapter<GetDistributionAlbumQuery.Album> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDistributionAlbumQuery.Album {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns the reader to the beginning of the buffered album object, so the fragment adapter
      // also sees the fields the loop above passed over.
      reader.rewind()
      val distributionAlbumFragment_Album = DistributionAlbumFragmentImpl_ResponseAdapter.DistributionAlbumFragment.fromJson(reader, customScalarAdapters)
      // __typename!! throws when the object had no __typename, even though the fragment has
      // already been parsed.
      return GetDistributionAlbumQuery.Album(
        __typename = __typename!!,
        distributionAlbumFragment = distributionAlbumFragment_Album
      )
    }

    /**
     * Writes __typename, then the fragment's output without an obj() wrapper, so both land in the
     * object that Artist opened through obj(true).
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDistributionAlbumQuery.Album) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      DistributionAlbumFragmentImpl_ResponseAdapter.DistributionAlbumFragment.toJson(writer, customScalarAdapters, value.distributionAlbumFragment)
    }
  }
}
