/*
 * Maps the albums-list query response onto GetAlbumsQuery objects and back through the chain Data
 * → Member → Inventory → Albums, where each adapter reads and writes exactly one key. An absent or
 * null key at any level gives a null field. Albums keeps its __typename and passes everything else
 * to the PageListAlbumFragment adapter, which reads the same object a second time. That second
 * read is why Inventory wraps Albums in a buffered obj(true), while the upper levels use plain
 * obj().
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetAlbumsQuery
import com.galvoto.fragment.PageListAlbumFragmentImpl_ResponseAdapter

object GetAlbumsQuery_ResponseAdapter {
    object Data : Adapter<GetAlbumsQuery.Data> {
        val RESPONSE_NAMES = listOf(
            "member"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAlbumsQuery.Data {
            var _member: GetAlbumsQuery.Member? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Example: {"member":null} gives Data(member = null), because nullable()
                    // returns null for a JSON null without calling Member.fromJson.
                    0 -> _member = Member.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetAlbumsQuery.Data(
            member = _member
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAlbumsQuery.Data) {
            writer.name("member")
            Member.obj().nullable().toJson(writer, customScalarAdapters, value.member)
        }
    }

    object Member : Adapter<GetAlbumsQuery.Member> {
        val RESPONSE_NAMES = listOf(
            "inventory"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAlbumsQuery.Member {
            var _inventory: GetAlbumsQuery.Inventory? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _inventory = Inventory.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetAlbumsQuery.Member(
            inventory = _inventory
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAlbumsQuery.Member) {
            writer.name("inventory")
            Inventory.obj().nullable().toJson(writer, customScalarAdapters, value.inventory)
        }
    }

    object Inventory : Adapter<GetAlbumsQuery.Inventory> {
        val RESPONSE_NAMES = listOf(
            "albums"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAlbumsQuery.Inventory {
            var _albums: GetAlbumsQuery.Albums? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The buffering here is what the rewind in Albums.fromJson relies on.
                    // Switching this to obj() would leave that rewind without a buffered object to
                    // return to.
                    0 -> _albums = Albums.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetAlbumsQuery.Inventory(
            albums = _albums
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAlbumsQuery.Inventory) {
            writer.name("albums")
            Albums.obj(true).nullable().toJson(writer, customScalarAdapters, value.albums)
        }
    }

    /**
     * Combines a __typename read directly from the JSON with a PageListAlbumFragment parsed from
     * the same object.
     */
    object Albums : Adapter<GetAlbumsQuery.Albums> {
        val RESPONSE_NAMES = listOf(
            "__typename"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAlbumsQuery.Albums {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // After the first pass the reader has moved past this object's fields. rewind moves it
            // back so the fragment adapter parses the object from its first field.
            reader.rewind()
            val _pageListAlbumFragment = PageListAlbumFragmentImpl_ResponseAdapter.PageListAlbumFragment.fromJson(reader, customScalarAdapters)

            // A missing __typename throws here through !!, even when the fragment has already been
            // parsed.
            return GetAlbumsQuery.Albums(
            __typename = __typename!!,
            pageListAlbumFragment = _pageListAlbumFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAlbumsQuery.Albums) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // No name precedes this call, so the fragment adapter's fields land in the same albums
            // object, after __typename.
            PageListAlbumFragmentImpl_ResponseAdapter.PageListAlbumFragment.toJson(writer, customScalarAdapters, value.pageListAlbumFragment)
        }
    }
}
