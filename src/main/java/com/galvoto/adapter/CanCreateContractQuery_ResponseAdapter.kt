/*
 * Converts the JSON data of CanCreateContractQuery to and from its Data class, which holds a
 * single nullable Boolean. fromJson matches field names against RESPONSE_NAMES, and toJson writes
 * the one field back.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.CanCreateContractQuery

public object CanCreateContractQuery_ResponseAdapter {
    /**
     * @return com.galvoto.CanCreateContractQuery.Data
     */
    public object Data: Adapter<CanCreateContractQuery.Data> {
        public val RESPONSE_NAMES: List<String> = listOf<String>(
            "canCreateContract"
        )


        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CanCreateContractQuery.Data {
            // Stays null when the field is absent, so a missing field and a JSON null both give
            // Data(canCreateContract = null).
            var canCreateContract: Boolean? = null

            while (true) {
                // Index 0 means canCreateContract and any other result ends the loop; for
                // {"canCreateContract": true} the first call gives 0 and stores true, and the next
                // call breaks.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> canCreateContract = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return CanCreateContractQuery.Data(
                canCreateContract = canCreateContract
            )
        }

        public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: CanCreateContractQuery.Data,
        ) {
            writer.name("canCreateContract")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canCreateContract)
        }
    }}
