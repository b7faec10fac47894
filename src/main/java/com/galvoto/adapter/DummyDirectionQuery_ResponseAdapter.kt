/*
 * Reads and writes the response of DummyDirectionQuery, which nests one optional member object
 * holding an optional id string. Data finds the member key and hands its object to the Member
 * adapter. Member reads id with NullableStringAdapter, so both a null member and a member with a
 * null id are accepted.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.DummyDirectionQuery

object DummyDirectionQuery_ResponseAdapter {
    object Data : Adapter<DummyDirectionQuery.Data> {
        /**
         * member is the only key recognised at the top level.
         */
        val RESPONSE_NAMES = listOf("member")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DummyDirectionQuery.Data {
            var _member: DummyDirectionQuery.Member? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() is used here without buffering because Member reads its fields in one
                    // pass and never rewinds, unlike the fragment-based adapter elsewhere in this
                    // package.
                    0 -> _member = Member.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return DummyDirectionQuery.Data(_member)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DummyDirectionQuery.Data) {
            writer.name("member")
            // A null member is written as a JSON null under the member key, not left out.
            Member.obj().nullable().toJson(writer, customScalarAdapters, value.member)
        }
    }

    object Member : Adapter<DummyDirectionQuery.Member> {
        val RESPONSE_NAMES = listOf("id")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DummyDirectionQuery.Member {
            // id stays null when the key is missing, because a result other than 0 ends the loop
            // before any value is stored.
            var _id: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return DummyDirectionQuery.Member(_id)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DummyDirectionQuery.Member) {
            writer.name("id")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }
}
