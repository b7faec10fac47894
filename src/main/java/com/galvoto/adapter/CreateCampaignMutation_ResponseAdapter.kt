/*
 * Converts the JSON data of CreateCampaignMutation to and from its Data class, whose only member
 * is the nullable Boolean result createCampaign. Reading scans matched field names; writing emits
 * that single field.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.CreateCampaignMutation

public object CreateCampaignMutation_ResponseAdapter {
    /**
     * @return com.galvoto.CreateCampaignMutation.Data
     */
    public object Data: Adapter<CreateCampaignMutation.Data> {
        public val RESPONSE_NAMES: List<String> = listOf<String>(
            "createCampaign"
        )


        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateCampaignMutation.Data {
            // Null until the createCampaign field is read; an absent field or a JSON null leaves
            // it null in the returned Data.
            var createCampaign: Boolean? = null

            while (true) {
                // For {"createCampaign": true}, selectName gives 0 and true is kept; any other
                // result from selectName ends the loop.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> createCampaign = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return CreateCampaignMutation.Data(
                createCampaign = createCampaign
            )
        }

        public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: CreateCampaignMutation.Data,
        ) {
            // Only the field name and value are written; the surrounding object has to be opened
            // by the caller.
            writer.name("createCampaign")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.createCampaign)
        }
    }}
