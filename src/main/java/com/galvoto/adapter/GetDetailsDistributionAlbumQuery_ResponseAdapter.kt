/*
 * Converts the JSON response of the distribution album details query to and from
 * GetDetailsDistributionAlbumQuery.Data. Data reads member, Member reads artist, Artist reads
 * album, and each level stays null when its field is null or absent. Album is the only level that
 * reads __typename and then rewinds so the album details fragment adapter can parse the same
 * object. For that reason only the album field is wrapped with a buffered obj(true); member and
 * artist are read in a single pass with obj().
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetDetailsDistributionAlbumQuery
import com.galvoto.fragment.DetailsDistributionAlbumFragmentImpl_ResponseAdapter

object GetDetailsDistributionAlbumQuery_ResponseAdapter {

    /**
     * Parses one album object in two passes: first __typename, then after the rewind the
     * fragment's fields from the same object.
     */
    object Album : Adapter<GetDetailsDistributionAlbumQuery.Album> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDetailsDistributionAlbumQuery.Album {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Any selectName result other than 0 stops the first pass, so only __typename
                    // is taken before rewinding.
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Read the same object again for the fragment's fields
            reader.rewind()
            // Relies on Artist wrapping this adapter with obj(true); without the buffer the rewind
            // could not return to the start of the album object.
            val detailsDistributionAlbumFragment = DetailsDistributionAlbumFragmentImpl_ResponseAdapter.DetailsDistributionAlbumFragment.fromJson(reader, customScalarAdapters)

            // __typename!! throws when the album object has no __typename field.
            return GetDetailsDistributionAlbumQuery.Album(
                __typename = __typename!!,
                detailsDistributionAlbumFragment = detailsDistributionAlbumFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDetailsDistributionAlbumQuery.Album) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // Fragment fields are written flat into the album object after __typename, the same
            // shape fromJson reads back.
            DetailsDistributionAlbumFragmentImpl_ResponseAdapter.DetailsDistributionAlbumFragment.toJson(writer, customScalarAdapters, value.detailsDistributionAlbumFragment)
        }

        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }

    /**
     * Holds the artist's album only; Album is the one adapter here that needs a buffered reader.
     */
    object Artist : Adapter<GetDetailsDistributionAlbumQuery.Artist> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDetailsDistributionAlbumQuery.Artist {
            var _album: GetDetailsDistributionAlbumQuery.Album? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the album object for Album's rewind, and nullable() turns
                    // a JSON null into a null album.
                    0 -> _album = Album.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetDetailsDistributionAlbumQuery.Artist(
                album = _album
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDetailsDistributionAlbumQuery.Artist) {
            writer.name("album")
            // Writes the album with the same buffered, nullable wrapper used when reading, so a
            // null album is written under the album name.
            Album.obj(true).nullable().toJson(writer, customScalarAdapters, value.album)
        }

        val RESPONSE_NAMES: List<String> = listOf("album")
    }

    /**
     * Root of the response: the path member, artist, album runs through the three adapters below.
     */
    object Data : Adapter<GetDetailsDistributionAlbumQuery.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDetailsDistributionAlbumQuery.Data {
            var _member: GetDetailsDistributionAlbumQuery.Member? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() without buffering is enough here, since Member reads its one field in
                    // a single pass and never rewinds.
                    0 -> _member = Member.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetDetailsDistributionAlbumQuery.Data(
                member = _member
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDetailsDistributionAlbumQuery.Data) {
            writer.name("member")
            // The member name is written even when value.member is null.
            Member.obj().nullable().toJson(writer, customScalarAdapters, value.member)
        }

        val RESPONSE_NAMES: List<String> = listOf("member")
    }

    /**
     * Reads only the artist field of the member object and builds a Member from it.
     */
    object Member : Adapter<GetDetailsDistributionAlbumQuery.Member> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDetailsDistributionAlbumQuery.Member {
            var _artist: GetDetailsDistributionAlbumQuery.Artist? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Artist is also read unbuffered; buffering starts one level deeper, at the
                    // album.
                    0 -> _artist = Artist.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetDetailsDistributionAlbumQuery.Member(
                artist = _artist
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDetailsDistributionAlbumQuery.Member) {
            writer.name("artist")
            // The artist name is written even when value.artist is null.
            Artist.obj().nullable().toJson(writer, customScalarAdapters, value.artist)
        }

        val RESPONSE_NAMES: List<String> = listOf("artist")
    }
}
