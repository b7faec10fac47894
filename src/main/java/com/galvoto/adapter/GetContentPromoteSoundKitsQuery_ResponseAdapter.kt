/*
 * Converts the JSON response of GetContentPromoteSoundKitsQuery into its generated model classes
 * and back, with one nested adapter per object level: Data holds member, Member holds inventory,
 * and Inventory holds soundKits. Reading moves down through these adapters. Each one wraps the
 * next in obj() and nullable(), so a JSON null at any level becomes a null property and reading
 * goes no deeper. At the innermost level, SoundKits reads __typename, rewinds the buffered object
 * and passes the whole object to the SoundKitPromotePageFragment adapter. Writing follows the same
 * path, writing each field name and then handing its value to the matching adapter.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.GetContentPromoteSoundKitsQuery
import com.galvoto.fragment.SoundKitPromotePageFragmentImpl_ResponseAdapter

internal object GetContentPromoteSoundKitsQuery_ResponseAdapter {
    object Data: Adapter<GetContentPromoteSoundKitsQuery.Data> {
        /**
         * These are the field names this adapter looks for. selectName returns an index into this
         * list, so 0 means member, and fields not in the list are skipped.
         */
        val RESPONSE_NAMES = listOf("member")
        /**
         * No beginObject is called here, so the reader must already be inside the data object. The
         * loop ends when selectName returns -1 at the end of that object.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : GetContentPromoteSoundKitsQuery.Data {

            var member: GetContentPromoteSoundKitsQuery.Member? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(false) wraps Member with begin and end object calls but does not buffer,
                    // which is enough because Member never rewinds. nullable() turns a JSON null
                    // into null, so {"member": null} gives Data(member = null).
                    0 -> member = Member.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // If the member field never appears, member stays null and no error is raised.
            return GetContentPromoteSoundKitsQuery.Data(member = member)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetContentPromoteSoundKitsQuery.Data) {
            writer.name("member")
            // Mirrors fromJson: the same obj(false).nullable() wrapper writes either a JSON null
            // or a full member object after the name.
            Member.obj(false).nullable().toJson(writer, customScalarAdapters, value.member)
        }
    }

    object Member: Adapter<GetContentPromoteSoundKitsQuery.Member> {
        val RESPONSE_NAMES = listOf("inventory")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : GetContentPromoteSoundKitsQuery.Member {

            var inventory: GetContentPromoteSoundKitsQuery.Inventory? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> inventory = Inventory.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetContentPromoteSoundKitsQuery.Member(inventory = inventory)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetContentPromoteSoundKitsQuery.Member) {
            writer.name("inventory")
            Inventory.obj(false).nullable().toJson(writer, customScalarAdapters, value.inventory)
        }
    }

    object Inventory: Adapter<GetContentPromoteSoundKitsQuery.Inventory> {
        val RESPONSE_NAMES = listOf("soundKits")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : GetContentPromoteSoundKitsQuery.Inventory {

            var soundKits: GetContentPromoteSoundKitsQuery.SoundKits? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the whole soundKits object in memory. This is required
                    // because SoundKits.fromJson calls rewind, which a streaming reader cannot do.
                    0 -> soundKits = SoundKits.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetContentPromoteSoundKitsQuery.Inventory(soundKits = soundKits)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetContentPromoteSoundKitsQuery.Inventory) {
            writer.name("soundKits")
            SoundKits.obj(true).nullable().toJson(writer, customScalarAdapters, value.soundKits)
        }
    }

    object SoundKits: Adapter<GetContentPromoteSoundKitsQuery.SoundKits> {
        val RESPONSE_NAMES = listOf("__typename")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : GetContentPromoteSoundKitsQuery.SoundKits {

            var __typename: String? = null
            // Only __typename is picked out on this pass. Every other field is skipped now and
            // read later by the fragment adapter after the rewind.
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The fragment reads its fields from the same object, so start over
            reader.rewind()
            // The fragment adapter sees the full buffered object again, so for
            // {"__typename":"X","title":"Y"} it can still read title even though the loop above
            // skipped it.
            val soundKitPromotePageFragment = SoundKitPromotePageFragmentImpl_ResponseAdapter.SoundKitPromotePageFragment.fromJson(reader, customScalarAdapters)
            // __typename!! throws a NullPointerException if the object had no __typename field, so
            // the response must include it.
            return GetContentPromoteSoundKitsQuery.SoundKits(
                __typename = __typename!!,
                soundKitPromotePageFragment = soundKitPromotePageFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        GetContentPromoteSoundKitsQuery.SoundKits) {
            // __typename is written first. The fragment adapter then adds its own fields into the
            // same JSON object, which the enclosing obj(true) wrapper opened and closes.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            SoundKitPromotePageFragmentImpl_ResponseAdapter.SoundKitPromotePageFragment.toJson(writer, customScalarAdapters, value.soundKitPromotePageFragment)
        }
    }
}
