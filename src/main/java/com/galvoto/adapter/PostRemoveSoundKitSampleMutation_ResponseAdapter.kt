/*
 * Maps the remove-sound-kit-sample mutation's data, which nests one optional object carrying a
 * nullable id string. Data handles the outer field and passes the nested object to
 * RemoveSoundKitSample through the obj().nullable() wrappers. Those wrappers turn JSON null into
 * null and, for a non-null value, open and close the nested object around RemoveSoundKitSample.
 * RemoveSoundKitSample therefore reads and writes only the id pair, with no braces of its own.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.PostRemoveSoundKitSampleMutation

object PostRemoveSoundKitSampleMutation_ResponseAdapter {
    /**
     * @param [data] : Object {
    [removeSoundKitSample] : Object {
    [id] : String}}
     */
    object Data: Adapter<PostRemoveSoundKitSampleMutation.Data> {
        val RESPONSE_NAMES = listOf("removeSoundKitSample")

        override fun fromJson(reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters): PostRemoveSoundKitSampleMutation.Data {
            var removeSoundKitSample: PostRemoveSoundKitSampleMutation.RemoveSoundKitSample? =
                    null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable() returns null for a JSON null without ever calling
                    // RemoveSoundKitSample. Otherwise obj() enters the nested object, runs
                    // RemoveSoundKitSample.fromJson, and then leaves the object.
                    0 -> removeSoundKitSample = RemoveSoundKitSample.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PostRemoveSoundKitSampleMutation.Data(
                    removeSoundKitSample = removeSoundKitSample
            )
        }

        override fun toJson(writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: PostRemoveSoundKitSampleMutation.Data) {
            writer.name("removeSoundKitSample")
            // The same wrapper chain is used on write, so a null removeSoundKitSample is written
            // as JSON null. A non-null value gets its braces from obj() rather than from
            // RemoveSoundKitSample.toJson.
            RemoveSoundKitSample.obj().nullable().toJson(writer, customScalarAdapters, value.removeSoundKitSample)
        }
    }

    /**
     * @param [removeSoundKitSample] : Object {
    [id] : String}
     */
    object RemoveSoundKitSample: Adapter<PostRemoveSoundKitSampleMutation.RemoveSoundKitSample> {
        val RESPONSE_NAMES = listOf("id")

        override fun fromJson(reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters):
                PostRemoveSoundKitSampleMutation.RemoveSoundKitSample {
            // id remains null if the nested object has no id field. The constructor accepts that
            // value, because its type here is String?.
            var id: String? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PostRemoveSoundKitSampleMutation.RemoveSoundKitSample(
                    id = id
            )
        }

        override fun toJson(writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: PostRemoveSoundKitSampleMutation.RemoveSoundKitSample) {
            // Writes only the id pair. The enclosing braces come from the obj() wrapper that Data
            // uses.
            writer.name("id")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }
}
