/*
 * Converts the album-tracks query response between JSON and nested GetAlbumTracksQuery objects,
 * with one adapter per level: Data holds member, Member holds inventory, Inventory holds album,
 * and Album holds tracks. Each fromJson reads its one known key and hands the nested object to the
 * next adapter through obj() and nullable(), so a JSON null or an absent key leaves that field
 * null. Tracks is the deepest level: it keeps only __typename and lets the PageTrackFragment
 * adapter parse the rest of the same object after a rewind. toJson walks the chain in the same
 * order.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetAlbumTracksQuery
import com.galvoto.fragment.PageTrackFragmentImpl_ResponseAdapter

object GetAlbumTracksQuery_ResponseAdapter {
    object Data : Adapter<GetAlbumTracksQuery.Data> {
        /**
         * The index of a name in this list is what selectName returns, so 0 in the when below
         * stands for "member".
         */
        val RESPONSE_NAMES = listOf(
            "member"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAlbumTracksQuery.Data {
            var _member: GetAlbumTracksQuery.Member? = null
            // Stops at the first result other than 0. If "member" never appears, _member stays
            // null and Data(member = null) is returned.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _member = Member.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetAlbumTracksQuery.Data(
            member = _member
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAlbumTracksQuery.Data) {
            writer.name("member")
            Member.obj().nullable().toJson(writer, customScalarAdapters, value.member)
        }
    }

    object Member : Adapter<GetAlbumTracksQuery.Member> {
        val RESPONSE_NAMES = listOf(
            "inventory"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAlbumTracksQuery.Member {
            var _inventory: GetAlbumTracksQuery.Inventory? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _inventory = Inventory.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetAlbumTracksQuery.Member(
            inventory = _inventory
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAlbumTracksQuery.Member) {
            writer.name("inventory")
            Inventory.obj().nullable().toJson(writer, customScalarAdapters, value.inventory)
        }
    }

    object Inventory : Adapter<GetAlbumTracksQuery.Inventory> {
        val RESPONSE_NAMES = listOf(
            "album"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAlbumTracksQuery.Inventory {
            var _album: GetAlbumTracksQuery.Album? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _album = Album.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetAlbumTracksQuery.Inventory(
            album = _album
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAlbumTracksQuery.Inventory) {
            writer.name("album")
            Album.obj().nullable().toJson(writer, customScalarAdapters, value.album)
        }
    }

    object Album : Adapter<GetAlbumTracksQuery.Album> {
        val RESPONSE_NAMES = listOf(
            "tracks"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAlbumTracksQuery.Album {
            var _tracks: GetAlbumTracksQuery.Tracks? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the tracks object before Tracks.fromJson runs, and the
                    // rewind there depends on that buffer. The outer levels never rewind, so they
                    // use plain obj().
                    0 -> _tracks = Tracks.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetAlbumTracksQuery.Album(
            tracks = _tracks
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAlbumTracksQuery.Album) {
            writer.name("tracks")
            Tracks.obj(true).nullable().toJson(writer, customScalarAdapters, value.tracks)
        }
    }

    /**
     * Holds __typename plus a PageTrackFragment parsed from the same JSON object, so the
     * fragment's fields sit beside __typename rather than under a key of their own.
     */
    object Tracks : Adapter<GetAlbumTracksQuery.Tracks> {
        val RESPONSE_NAMES = listOf(
            "__typename"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAlbumTracksQuery.Tracks {
            var __typename: String? = null
            // First pass: only __typename is taken here. The fragment's fields are read in the
            // second pass, after the rewind.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Moves the reader back to the start of this buffered object so the fragment adapter
            // sees all of its fields, __typename included.
            reader.rewind()
            val _pageTrackFragment = PageTrackFragmentImpl_ResponseAdapter.PageTrackFragment.fromJson(reader, customScalarAdapters)

            // __typename!! throws a NullPointerException if the object had no __typename, so
            // unlike the other fields this key is required.
            return GetAlbumTracksQuery.Tracks(
            __typename = __typename!!,
            pageTrackFragment = _pageTrackFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAlbumTracksQuery.Tracks) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // No name() call comes before this, so the fragment adapter writes its fields into the
            // same tracks object, after __typename.
            PageTrackFragmentImpl_ResponseAdapter.PageTrackFragment.toJson(writer, customScalarAdapters, value.pageTrackFragment)
        }
    }
}
