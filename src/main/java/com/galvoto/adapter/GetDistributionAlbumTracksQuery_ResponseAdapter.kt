/*
 * Converts the JSON response of GetDistributionAlbumTracksQuery into nested Kotlin models and
 * back, going through member, artist and album down to a list of tracks. Each level's fromJson
 * loops over the names it knows, keeps the value of its single field and builds the model when the
 * loop ends, while toJson writes that field back under the same name. Each track is read twice
 * from one buffered object: once for __typename and once, after a rewind, by the track fragment
 * adapter. The album object itself is not buffered, since only the tracks are rewound.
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
import com.galvoto.GetDistributionAlbumTracksQuery
import com.galvoto.fragment.DistributionTrackFragmentImpl_ResponseAdapter

// Response adapters used to map JSON to GraphQL models
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
internal object GetDistributionAlbumTracksQuery_ResponseAdapter {
  /**
   * Root adapter; a response with no member field, or with member set to null, yields Data(member
   * = null).
   */
  object Data : Adapter<GetDistributionAlbumTracksQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("member")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDistributionAlbumTracksQuery.Data {
      var _member: GetDistributionAlbumTracksQuery.Member? = null
      // Runs until selectName gives anything other than 0, then builds Data from whatever was
      // collected.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _member = Member.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetDistributionAlbumTracksQuery.Data(
        member = _member
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDistributionAlbumTracksQuery.Data) {
      writer.name("member")
      // nullable() writes a null member as JSON null under the member name.
      Member.obj().nullable().toJson(writer, customScalarAdapters, value.member)
    }
  }

  object Member : Adapter<GetDistributionAlbumTracksQuery.Member> {
    val RESPONSE_NAMES: List<String> = listOf("artist")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDistributionAlbumTracksQuery.Member {
      var _artist: GetDistributionAlbumTracksQuery.Artist? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null artist become a null property instead of entering Artist.
          0 -> _artist = Artist.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetDistributionAlbumTracksQuery.Member(
        artist = _artist
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDistributionAlbumTracksQuery.Member) {
      writer.name("artist")
      Artist.obj().nullable().toJson(writer, customScalarAdapters, value.artist)
    }
  }

  object Artist : Adapter<GetDistributionAlbumTracksQuery.Artist> {
    val RESPONSE_NAMES: List<String> = listOf("album")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDistributionAlbumTracksQuery.Artist {
      var _album: GetDistributionAlbumTracksQuery.Album? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A plain obj() is enough here because nothing at the album level calls rewind;
          // buffering happens per track instead.
          0 -> _album = Album.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetDistributionAlbumTracksQuery.Artist(
        album = _album
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDistributionAlbumTracksQuery.Artist) {
      writer.name("album")
      Album.obj().nullable().toJson(writer, customScalarAdapters, value.album)
    }
  }

  /**
   * Maps the album's tracks array, where both the array and each of its entries may be null.
   */
  object Album : Adapter<GetDistributionAlbumTracksQuery.Album> {
    val RESPONSE_NAMES: List<String> = listOf("tracks")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDistributionAlbumTracksQuery.Album {
      var _tracks: List<GetDistributionAlbumTracksQuery.Track?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // For {"tracks": [{...}, null]} this gives a two-element list whose second entry is
          // null, while "tracks": null gives a null list. obj(true) buffers each track object so
          // that Track.fromJson can rewind it.
          0 -> _tracks = Track.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetDistributionAlbumTracksQuery.Album(
        tracks = _tracks
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDistributionAlbumTracksQuery.Album) {
      writer.name("tracks")
      // Applies the same wrapper chain when writing: a null list is written as null, and null
      // entries stay null inside the array.
      Track.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.tracks)
    }
  }

  /**
   * Reads one track object in two passes that share the JSON buffered by obj(true) in Album.
   */
  object Track : Adapter<GetDistributionAlbumTracksQuery.Track> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDistributionAlbumTracksQuery.Track {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds to the start of this track's object, so the fragment adapter sees every field,
      // including those the loop above passed over.
      reader.rewind()
      val distributionTrackFragment_Track = DistributionTrackFragmentImpl_ResponseAdapter.DistributionTrackFragment.fromJson(reader, customScalarAdapters)
      // __typename!! throws when a track object lacks __typename; a null track never reaches this
      // point because nullable() handles it first.
      return GetDistributionAlbumTracksQuery.Track(
        __typename = __typename!!,
        distributionTrackFragment = distributionTrackFragment_Track
      )
    }

    /**
     * Writes __typename, then the fragment's fields with no extra obj() wrapper, so they share the
     * object opened for this track by the list's obj(true).
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDistributionAlbumTracksQuery.Track) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      DistributionTrackFragmentImpl_ResponseAdapter.DistributionTrackFragment.toJson(writer, customScalarAdapters, value.distributionTrackFragment)
    }
  }
}
