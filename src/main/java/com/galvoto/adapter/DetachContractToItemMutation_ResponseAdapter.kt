/*
 * Turns the detach-contract mutation response into DetachContractToItemMutation.Data and back,
 * carrying a single nullable string under the detachContract key.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.DetachContractToItemMutation

object DetachContractToItemMutation_ResponseAdapter {
    object Data : Adapter<DetachContractToItemMutation.Data> {
        /**
         * The response key is detachContract, without the ToItem part of the class name, and it
         * must match the name written in toJson.
         */
        val RESPONSE_NAMES = listOf("detachContract")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetachContractToItemMutation.Data {
            var _detachContract: String? = null
            // Reading stops on any selectName result other than 0, so when the key is absent, the
            // Data is built with a null string.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _detachContract = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return DetachContractToItemMutation.Data(_detachContract)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetachContractToItemMutation.Data) {
            writer.name("detachContract")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.detachContract)
        }
    }
}
