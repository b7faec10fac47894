/*
 * Converts GetAlbumDetailsTracksQuery responses between JSON and the generated model along the
 * path Data, album, then assets. Data and Album each read one nullable nested object through obj()
 * and nullable(). Assets reads __typename, rewinds, and lets the PageAlbumAssetListFragment
 * adapter read the same object. This works because Album wraps Assets in obj(true) for both
 * reading and writing.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetAlbumDetailsTracksQuery
import com.galvoto.fragment.PageAlbumAssetListFragmentImpl_ResponseAdapter

public object GetAlbumDetailsTracksQuery_ResponseAdapter {
    public object Data : Adapter<GetAlbumDetailsTracksQuery.Data> {
        public val RESPONSE_NAMES: List<String> = listOf("album")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAlbumDetailsTracksQuery.Data {
            var album: GetAlbumDetailsTracksQuery.Album? = null

            // The loop ends once selectName stops returning 0 for "album". If the key never
            // appears, album stays null and Data is still built.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> album = Album.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetAlbumDetailsTracksQuery.Data(
                album = album,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAlbumDetailsTracksQuery.Data) {
            writer.name("album")
            Album.obj().nullable().toJson(writer, customScalarAdapters, value.album)
        }
    }

    public object Album : Adapter<GetAlbumDetailsTracksQuery.Album> {
        public val RESPONSE_NAMES: List<String> = listOf("assets")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAlbumDetailsTracksQuery.Album {
            var assets: GetAlbumDetailsTracksQuery.Assets? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the assets object, which is the precondition for the
                    // rewind inside Assets.fromJson.
                    0 -> assets = Assets.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetAlbumDetailsTracksQuery.Album(
                assets = assets,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAlbumDetailsTracksQuery.Album) {
            writer.name("assets")
            Assets.obj(true).nullable().toJson(writer, customScalarAdapters, value.assets)
        }
    }

    public object Assets : Adapter<GetAlbumDetailsTracksQuery.Assets> {
        public val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAlbumDetailsTracksQuery.Assets {
            var __typename: String? = null

            // Only __typename is matched in this pass; all fragment fields are left for the second
            // read.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Read the same object again for the fragment fields
            reader.rewind()
            // Starting from the rewound beginning lets the fragment adapter pick up keys that come
            // before or after __typename.
            val pageAlbumAssetListFragment = PageAlbumAssetListFragmentImpl_ResponseAdapter.PageAlbumAssetListFragment.fromJson(reader, customScalarAdapters)

            // A missing __typename makes the !! throw, which aborts parsing of the whole response.
            return GetAlbumDetailsTracksQuery.Assets(
                __typename = __typename!!,
                pageAlbumAssetListFragment = pageAlbumAssetListFragment,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAlbumDetailsTracksQuery.Assets) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // The fragment's fields go into the same object right after __typename, so the written
            // JSON has the same flat shape that fromJson reads back.
            PageAlbumAssetListFragmentImpl_ResponseAdapter.PageAlbumAssetListFragment.toJson(writer, customScalarAdapters, value.pageAlbumAssetListFragment)
        }
    }
}
