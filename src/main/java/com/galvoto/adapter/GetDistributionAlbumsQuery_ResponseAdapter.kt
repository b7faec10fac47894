/*
 * Converts the JSON response of the distribution albums query to and from its Kotlin model,
 * following the path member, then artist, then albums. Each nested adapter reads only the names in
 * its own RESPONSE_NAMES and passes the reader down to the next adapter. The Albums object is read
 * twice: once for its __typename, and once more from the start by the page fragment adapter. For
 * that second pass the reader must be rewindable, so Artist wraps Albums with obj(true).
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetDistributionAlbumsQuery
import com.galvoto.fragment.PageDistributionAlbumFragmentImpl_ResponseAdapter

public object GetDistributionAlbumsQuery_ResponseAdapter {
  /**
   * Adapter for GetDistributionAlbumsQuery.Data
   */
  public object Data : Adapter<GetDistributionAlbumsQuery.Data> {
    /**
     * Stores any value for "member" and stops at the first name that selectName does not match at
     * index 0, including the end of the object.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetDistributionAlbumsQuery.Data {
      var _member: GetDistributionAlbumsQuery.Member? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() maps a JSON null to a Kotlin null, and obj() opens and closes the nested
          // object around Member's own read.
          0 -> _member = Member.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If "member" never appears, _member is still null and Data holds a null member.
      return GetDistributionAlbumsQuery.Data(
        member = _member
      )
    }

    /**
     * Writes only the member field; the enclosing object's braces come from whoever called this
     * adapter.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetDistributionAlbumsQuery.Data,
    ) {
      writer.name("member")
      Member.obj().nullable().toJson(writer, customScalarAdapters, value.member)
    }

    public val RESPONSE_NAMES: List<String> = listOf("member")

  }

  /**
   * Adapter for GetDistributionAlbumsQuery.Member
   */
  public object Member : Adapter<GetDistributionAlbumsQuery.Member> {
    /**
     * Works like Data.fromJson one level down: it reads "artist" and gives back a Member whose
     * artist may be null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetDistributionAlbumsQuery.Member {
      var _artist: GetDistributionAlbumsQuery.Artist? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _artist = Artist.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetDistributionAlbumsQuery.Member(
        artist = _artist
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetDistributionAlbumsQuery.Member,
    ) {
      writer.name("artist")
      Artist.obj().nullable().toJson(writer, customScalarAdapters, value.artist)
    }

    public val RESPONSE_NAMES: List<String> = listOf("artist")

  }

  /**
   * Adapter for GetDistributionAlbumsQuery.Artist
   */
  public object Artist : Adapter<GetDistributionAlbumsQuery.Artist> {
    /**
     * Albums is wrapped with obj(true), the buffered form, because Albums.fromJson rewinds the
     * reader and needs the whole object in memory.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetDistributionAlbumsQuery.Artist {
      var _albums: GetDistributionAlbumsQuery.Albums? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _albums = Albums.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetDistributionAlbumsQuery.Artist(
        albums = _albums
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetDistributionAlbumsQuery.Artist,
    ) {
      writer.name("albums")
      // The buffered wrapper is used here as well, so writing goes through the same adapter chain
      // as reading.
      Albums.obj(true).nullable().toJson(writer, customScalarAdapters, value.albums)
    }

    public val RESPONSE_NAMES: List<String> = listOf("albums")

  }

  /**
   * Adapter for GetDistributionAlbumsQuery.Albums
   */
  public object Albums : Adapter<GetDistributionAlbumsQuery.Albums> {
    /**
     * Reads __typename, rewinds, and then lets the page fragment adapter read the same object
     * again from its first field.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetDistributionAlbumsQuery.Albums {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding is only possible because the caller buffered this object; without obj(true) the
      // fragment adapter would find the reader already past these fields.
      reader.rewind()
      val pageDistributionAlbumFragment =
          PageDistributionAlbumFragmentImpl_ResponseAdapter.PageDistributionAlbumFragment.fromJson(reader, customScalarAdapters)
      // The !! throws a NullPointerException when the response object has no "__typename" field.
      return GetDistributionAlbumsQuery.Albums(
        __typename = __typename!!,
        pageDistributionAlbumFragment = pageDistributionAlbumFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetDistributionAlbumsQuery.Albums,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment adapter writes its fields into the same open object as __typename, so the
      // output is one flat JSON object.
      PageDistributionAlbumFragmentImpl_ResponseAdapter.PageDistributionAlbumFragment.toJson(writer,
          customScalarAdapters, value.pageDistributionAlbumFragment)
    }

    /**
     * Only __typename is named here because the fragment adapter reads every other field.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

  }
}
