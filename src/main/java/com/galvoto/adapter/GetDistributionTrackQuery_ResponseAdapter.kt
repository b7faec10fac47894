/*
 * Converts the JSON response of GetDistributionTrackQuery to and from its Kotlin model, with one
 * adapter object for each nested object of the query. Reading starts at Data and goes down through
 * member, artist and album to distributionTrackById. Each level reads its one field and hands the
 * inner object to the next adapter, and writing follows the same chain. Only the innermost object
 * carries a fragment, so it alone reads its input twice: first for __typename, then, after a
 * rewind, through DistributionTrackFragmentImpl_ResponseAdapter for the fragment's own fields.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetDistributionTrackQuery
import com.galvoto.fragment.DistributionTrackFragmentImpl_ResponseAdapter

object GetDistributionTrackQuery_ResponseAdapter {
  object Data : Adapter<GetDistributionTrackQuery.Data> {
    /**
     * Only "member" is matched here. selectName returns index 0 for it and passes over any other
     * field, so extra fields in the response are ignored.
     */
    val RESPONSE_NAMES = listOf("member")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDistributionTrackQuery.Data {
      var _member: GetDistributionTrackQuery.Member? = null

      // Any result other than 0, such as reaching the end of the object, ends the loop. A response
      // with no "member" field gives Data(member = null), and so does "member": null.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() handles the braces of the member object, and nullable() turns a JSON null into
          // null before Member.fromJson is called.
          0 -> _member = Member.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GetDistributionTrackQuery.Data(
        member = _member
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDistributionTrackQuery.Data) {
      writer.name("member")
      Member.obj().nullable().toJson(writer, customScalarAdapters, value.member)
    }
  }

  object DistributionTrackById : Adapter<GetDistributionTrackQuery.DistributionTrackById> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDistributionTrackQuery.DistributionTrackById {
      var __typename: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The fragment reads the same object again from its start
      reader.rewind()
      // The rewind above works only because Album wraps this adapter in obj(true), which buffers
      // the whole object first. Called through a plain obj(), this adapter would have nothing to
      // rewind to.
      val distributionTrackFragment = DistributionTrackFragmentImpl_ResponseAdapter.DistributionTrackFragment.fromJson(reader, customScalarAdapters)
      // __typename!! throws if the object had no __typename field, so the response must always
      // include it.
      return GetDistributionTrackQuery.DistributionTrackById(
        __typename = __typename!!,
        distributionTrackFragment = distributionTrackFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDistributionTrackQuery.DistributionTrackById) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same JSON object right after __typename. The enclosing
      // obj wrapper opens and closes that object, not this adapter.
      DistributionTrackFragmentImpl_ResponseAdapter.DistributionTrackFragment.toJson(writer, customScalarAdapters, value.distributionTrackFragment)
    }
  }

  object Album : Adapter<GetDistributionTrackQuery.Album> {
    val RESPONSE_NAMES = listOf("distributionTrackById")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDistributionTrackQuery.Album {
      var _distributionTrackById: GetDistributionTrackQuery.DistributionTrackById? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the distributionTrackById object so that DistributionTrackById can
          // rewind it. This is the only buffered level in the chain.
          0 -> _distributionTrackById = DistributionTrackById.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GetDistributionTrackQuery.Album(
        distributionTrackById = _distributionTrackById
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDistributionTrackQuery.Album) {
      writer.name("distributionTrackById")
      DistributionTrackById.obj(true).nullable().toJson(writer, customScalarAdapters, value.distributionTrackById)
    }
  }

  object Artist : Adapter<GetDistributionTrackQuery.Artist> {
    val RESPONSE_NAMES = listOf("album")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDistributionTrackQuery.Artist {
      var _album: GetDistributionTrackQuery.Album? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _album = Album.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GetDistributionTrackQuery.Artist(
        album = _album
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDistributionTrackQuery.Artist) {
      writer.name("album")
      Album.obj().nullable().toJson(writer, customScalarAdapters, value.album)
    }
  }

  /**
   * Member, Artist and Album each hold one nullable field, so a null at any level ends the chain
   * there. For example, {"artist": null} yields Member(artist = null), and nothing below it is
   * read.
   */
  object Member : Adapter<GetDistributionTrackQuery.Member> {
    val RESPONSE_NAMES = listOf("artist")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDistributionTrackQuery.Member {
      var _artist: GetDistributionTrackQuery.Artist? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _artist = Artist.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GetDistributionTrackQuery.Member(
        artist = _artist
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDistributionTrackQuery.Member) {
      writer.name("artist")
      Artist.obj().nullable().toJson(writer, customScalarAdapters, value.artist)
    }
  }
}
