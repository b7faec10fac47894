/*
 * Converts the JSON data of CountIneligibleAttachmentsQuery to and from its Data class, which
 * carries one nullable Long count. fromJson collects the matched field through a nullable
 * LongAdapter, and toJson writes it back under the same name.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.galvoto.CountIneligibleAttachmentsQuery

public object CountIneligibleAttachmentsQuery_ResponseAdapter {
    /**
     * @return com.galvoto.CountIneligibleAttachmentsQuery.Data
     */
    public object Data: Adapter<CountIneligibleAttachmentsQuery.Data> {
        public val RESPONSE_NAMES: List<String> = listOf<String>(
            "ineligibleAttachmentsForContract"
        )


        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                CountIneligibleAttachmentsQuery.Data {
            // Remains null if the field is absent; Data is still built and returned in that case.
            var ineligibleAttachmentsForContract: Long? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable() lets a JSON null through as Kotlin null, where the plain
                    // LongAdapter would expect a number; for {"ineligibleAttachmentsForContract":
                    // 3} this stores 3L.
                    0 -> ineligibleAttachmentsForContract =
                            LongAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return CountIneligibleAttachmentsQuery.Data(
                ineligibleAttachmentsForContract = ineligibleAttachmentsForContract
            )
        }

        public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: CountIneligibleAttachmentsQuery.Data,
        ) {
            writer.name("ineligibleAttachmentsForContract")
            // A null count is written as a JSON null under the field name rather than the field
            // being left out.
            LongAdapter.nullable().toJson(writer, customScalarAdapters,
                    value.ineligibleAttachmentsForContract)
        }
    }}
