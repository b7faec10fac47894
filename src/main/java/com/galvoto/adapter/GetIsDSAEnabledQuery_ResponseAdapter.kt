/*
 * Decodes a JSON response object that carries a single nullable boolean field named dsaEnabled
 * into GetIsDSAEnabledQuery.Data, and writes that field back out again.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.GetIsDSAEnabledQuery

object GetIsDSAEnabledQuery_ResponseAdapter {

    object Data : Adapter<GetIsDSAEnabledQuery.Data> {
        val RESPONSE_NAMES = listOf(
                "dsaEnabled"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetIsDSAEnabledQuery.Data {
            var _dsaEnabled: Boolean? = null
            while (true) {
                // selectName skips any field not in RESPONSE_NAMES and returns -1 once the object
                // has no more fields, which ends the loop; a missing dsaEnabled field therefore
                // leaves the value null.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _dsaEnabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetIsDSAEnabledQuery.Data(
                    dsaEnabled = _dsaEnabled
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetIsDSAEnabledQuery.Data) {
            writer.name("dsaEnabled")
            // Only the field name and value are written here, so the caller must already have
            // opened the enclosing JSON object.
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.dsaEnabled)
        }
    }
}
