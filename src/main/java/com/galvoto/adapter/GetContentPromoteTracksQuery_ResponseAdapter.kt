/*
 * Maps the JSON response of GetContentPromoteTracksQuery onto its generated model classes and
 * back. Data, Member and Inventory each read one nullable child object (member, then inventory,
 * then tracks) through obj() and nullable(), and any JSON null stops the descent. Tracks first
 * reads __typename, then rewinds its buffered object so the TrackPromotePageFragment adapter can
 * read the remaining fields from the start. toJson walks the same chain in the same order.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.GetContentPromoteTracksQuery
import com.galvoto.fragment.TrackPromotePageFragmentImpl_ResponseAdapter

internal object GetContentPromoteTracksQuery_ResponseAdapter {
    object Data: Adapter<GetContentPromoteTracksQuery.Data> {
        /**
         * selectName matches field names against this list, and index 0 stands for member.
         * Unlisted fields are skipped, and -1 marks the end of the object.
         */
        val RESPONSE_NAMES = listOf("member")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : GetContentPromoteTracksQuery.Data {

            var member: GetContentPromoteTracksQuery.Member? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The unbuffered obj(false) is enough here because nothing below Data rewinds
                    // this object. A null or missing member leaves member as null.
                    0 -> member = Member.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetContentPromoteTracksQuery.Data(member = member)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetContentPromoteTracksQuery.Data) {
            writer.name("member")
            Member.obj(false).nullable().toJson(writer, customScalarAdapters, value.member)
        }
    }

    object Member: Adapter<GetContentPromoteTracksQuery.Member> {
        val RESPONSE_NAMES = listOf("inventory")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : GetContentPromoteTracksQuery.Member {

            var inventory: GetContentPromoteTracksQuery.Inventory? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // inventory is read only once it is present and not null. For {"inventory":
                    // null} the result is Member(inventory = null).
                    0 -> inventory = Inventory.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetContentPromoteTracksQuery.Member(inventory = inventory)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetContentPromoteTracksQuery.Member) {
            writer.name("inventory")
            Inventory.obj(false).nullable().toJson(writer, customScalarAdapters, value.inventory)
        }
    }

    object Inventory: Adapter<GetContentPromoteTracksQuery.Inventory> {
        val RESPONSE_NAMES = listOf("tracks")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : GetContentPromoteTracksQuery.Inventory {

            var tracks: GetContentPromoteTracksQuery.Tracks? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Buffering with obj(true) is what makes the rewind inside Tracks.fromJson
                    // possible. Without it, the fields the loop skipped would already be consumed.
                    0 -> tracks = Tracks.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetContentPromoteTracksQuery.Inventory(tracks = tracks)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetContentPromoteTracksQuery.Inventory) {
            writer.name("tracks")
            Tracks.obj(true).nullable().toJson(writer, customScalarAdapters, value.tracks)
        }
    }

    object Tracks: Adapter<GetContentPromoteTracksQuery.Tracks> {
        val RESPONSE_NAMES = listOf("__typename")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : GetContentPromoteTracksQuery.Tracks {

            var __typename: String? = null
            while(true) {
                // The loop ends when selectName returns -1, after all fields have been passed over
                // once. Only __typename is kept.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The fragment reads its fields from the same object, so start over
            reader.rewind()
            // After the rewind, the fragment adapter reads the same tracks object from its first
            // field onward. Its fields and the __typename above therefore come from one JSON
            // object.
            val trackPromotePageFragment = TrackPromotePageFragmentImpl_ResponseAdapter.TrackPromotePageFragment.fromJson(reader, customScalarAdapters)
            // __typename!! fails with a NullPointerException when the tracks object lacks
            // __typename.
            return GetContentPromoteTracksQuery.Tracks(
                __typename = __typename!!,
                trackPromotePageFragment = trackPromotePageFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        GetContentPromoteTracksQuery.Tracks) {
            // __typename is written before the fragment's fields, all within the one object that
            // Tracks.obj(true) opened in Inventory.toJson.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            TrackPromotePageFragmentImpl_ResponseAdapter.TrackPromotePageFragment.toJson(writer, customScalarAdapters, value.trackPromotePageFragment)
        }
    }
}
