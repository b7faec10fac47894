/*
 * Converts the follow mutation response into FollowMutation.Data and back, keeping its single
 * follow field as a nullable Boolean.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.FollowMutation

object FollowMutation_ResponseAdapter {
    object Data : Adapter<FollowMutation.Data> {
        val RESPONSE_NAMES = listOf("follow")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowMutation.Data {
            // If follow is missing or null in the JSON, Data holds null instead of false, so
            // callers must handle three states.
            var _follow: Boolean? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _follow = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return FollowMutation.Data(_follow)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowMutation.Data) {
            writer.name("follow")
            // A null value is written as a JSON null under the follow key, so reading the output
            // back gives the same nullable value.
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.follow)
        }
    }
}
