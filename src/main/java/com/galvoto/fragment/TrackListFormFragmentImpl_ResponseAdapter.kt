/*
 * Converts the TrackListFormFragment selection between JSON and its Kotlin data classes. The outer
 * adapter reads the nine listed fields in any order. It passes the artwork and assets objects to
 * the nested Artwork and Assets adapters. Each of those reads its __typename, rewinds, and hands
 * the same object to the matching fragment adapter. Writing mirrors this: each field name is
 * emitted, then its value through the same adapter used for reading.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.type.Status
import com.galvoto.type.Visibility
import com.galvoto.type.adapter.Status_ResponseAdapter
import com.galvoto.type.adapter.Visibility_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantExplicitType", "LocalVariableType", "RemoveRedundantQualifierName",
    "UNCHECKED_CAST")
object TrackListFormFragmentImpl_ResponseAdapter {
    object TrackListFormFragment : Adapter<com.galvoto.fragment.TrackListFormFragment> {
        /**
         * A name's position in this list is the number selectName returns, so the order here must
         * match the when branches in fromJson. Reordering names without renumbering the branches
         * would store values in the wrong fields.
         */
        val RESPONSE_NAMES: List<String> = listOf(
            "id",
            "v2Id",
            "title",
            "artwork",
            "visibility",
            "featured",
            "itemCount",
            "assets",
            "status"
        )

        /**
         * Every field is nullable, so a field absent from the JSON simply stays null. For example
         * {"v2Id": 42, "title": null} yields v2Id = 42 and every other property null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                com.galvoto.fragment.TrackListFormFragment {
            var _id: String? = null
            var _v2Id: Long? = null
            var _title: String? = null
            var _artwork: com.galvoto.fragment.TrackListFormFragment.Artwork? = null
            var _visibility: Visibility? = null
            var _featured: Boolean? = null
            var _itemCount: Long? = null
            var _assets: com.galvoto.fragment.TrackListFormFragment.Assets? = null
            var _status: Status? = null
            // Loops until selectName returns an index outside 0..8, which ends the read. A name
            // that appears twice overwrites the earlier value.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _v2Id = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
                    2 -> _title =
                            NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) reads the nested object buffered, which the Artwork adapter needs
                    // because it rewinds the reader after reading __typename. nullable() turns a
                    // JSON null into a null artwork.
                    3 -> _artwork = Artwork.obj(true).nullable().fromJson(reader,
                            customScalarAdapters)
                    4 -> _visibility = Visibility_ResponseAdapter.nullable().fromJson(reader,
                            customScalarAdapters)
                    5 -> _featured = NullableBooleanAdapter.fromJson(reader,
                            customScalarAdapters)
                    6 -> _itemCount = LongAdapter.nullable().fromJson(reader,
                            customScalarAdapters)
                    7 -> _assets = Assets.obj(true).nullable().fromJson(reader,
                            customScalarAdapters)
                    8 -> _status = Status_ResponseAdapter.nullable().fromJson(reader,
                            customScalarAdapters)
                    else -> break
                }
            }
            return com.galvoto.fragment.TrackListFormFragment(
                id = _id,
                v2Id = _v2Id,
                title = _title,
                artwork = _artwork,
                visibility = _visibility,
                featured = _featured,
                itemCount = _itemCount,
                assets = _assets,
                status = _status
            )
        }

        /**
         * Writes names and values in the RESPONSE_NAMES order. Null properties are written as JSON
         * null rather than left out, so the output carries all nine keys.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.galvoto.fragment.TrackListFormFragment
        ) {
            // Each name() must come just before its value, since the writer pairs the next value
            // with the pending name.
            writer.name("id")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("v2Id")
            LongAdapter.nullable().toJson(writer, customScalarAdapters, value.v2Id)
            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("artwork")
            Artwork.obj(true).nullable().toJson(writer, customScalarAdapters,
                    value.artwork)
            writer.name("visibility")
            Visibility_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
                    value.visibility)
            writer.name("featured")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.featured)
            writer.name("itemCount")
            LongAdapter.nullable().toJson(writer, customScalarAdapters, value.itemCount)
            writer.name("assets")
            Assets.obj(true).nullable().toJson(writer, customScalarAdapters,
                    value.assets)
            writer.name("status")
            Status_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
        }
    }

    /**
     * Covers the artwork object, which carries a __typename plus whatever ArtworkFragment selects.
     * Both parts are read from the same JSON object.
     */
    object Artwork : Adapter<com.galvoto.fragment.TrackListFormFragment.Artwork> {
        val RESPONSE_NAMES: List<String> = listOf(
            "__typename"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                com.galvoto.fragment.TrackListFormFragment.Artwork {
            var __typename: String? = null
            // Only __typename is picked out here. The loop stops at the first result that is not
            // in RESPONSE_NAMES.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Returns the reader to the start of the object so the fragment adapter reads its own
            // fields from the beginning. Without this, the fields the loop has already passed over
            // would be missed.
            reader.rewind()
            // Read properties from ArtworkFragment
            val artworkFragment = ArtworkFragmentImpl_ResponseAdapter.ArtworkFragment.fromJson(
                    reader, customScalarAdapters)
            // __typename!! throws a NullPointerException when the JSON lacked __typename, so that
            // key is required.
            return com.galvoto.fragment.TrackListFormFragment.Artwork(
                __typename = __typename!!,
            
                artworkFragment = artworkFragment
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.galvoto.fragment.TrackListFormFragment.Artwork
        ) {
            // The fragment adapter then writes its own fields into the same object after
            // __typename, keeping the flat shape fromJson expects.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Write properties from ArtworkFragment
            ArtworkFragmentImpl_ResponseAdapter.ArtworkFragment.toJson(writer, customScalarAdapters,
                    value.artworkFragment)
        }
    }

    /**
     * Same pattern as Artwork, with PageTrackListAssetFragment supplying the remaining fields of
     * assets.
     */
    object Assets : Adapter<com.galvoto.fragment.TrackListFormFragment.Assets> {
        val RESPONSE_NAMES: List<String> = listOf(
            "__typename"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                com.galvoto.fragment.TrackListFormFragment.Assets {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // As in Artwork, rewinding lets the fragment adapter re-read the assets object from
            // its first field.
            reader.rewind()
            // Read properties from PageTrackListAssetFragment
            val pageTrackListAssetFragment =
                    PageTrackListAssetFragmentImpl_ResponseAdapter.PageTrackListAssetFragment.fromJson(
                    reader, customScalarAdapters)
            // A missing __typename fails here through !!.
            return com.galvoto.fragment.TrackListFormFragment.Assets(
                __typename = __typename!!,
            
                pageTrackListAssetFragment = pageTrackListAssetFragment
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.galvoto.fragment.TrackListFormFragment.Assets
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Write properties from PageTrackListAssetFragment
            PageTrackListAssetFragmentImpl_ResponseAdapter.PageTrackListAssetFragment.toJson(writer,
                    customScalarAdapters, value.pageTrackListAssetFragment)
        }
    }
}
