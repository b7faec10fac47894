/*
 * Reads and writes the response of the delete-image mutation, whose only field, deleteImage, is a
 * nullable string kept in DeleteImageMutation.Data.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.DeleteImageMutation

object DeleteImageMutation_ResponseAdapter {
    object Data : Adapter<DeleteImageMutation.Data> {
        val RESPONSE_NAMES = listOf("deleteImage")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteImageMutation.Data {
            var _deleteImage: String? = null
            // The loop stops at the first selectName result other than 0, and if deleteImage never
            // appears, Data is built with null.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _deleteImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return DeleteImageMutation.Data(_deleteImage)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteImageMutation.Data) {
            // The name is always written, followed either by the string or by a JSON null from
            // NullableStringAdapter.
            writer.name("deleteImage")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.deleteImage)
        }
    }
}
