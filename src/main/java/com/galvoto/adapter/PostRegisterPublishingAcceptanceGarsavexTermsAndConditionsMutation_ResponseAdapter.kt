/*
 * Converts the response data of the Garsavex terms-acceptance mutation between JSON and its Data
 * class. fromJson reads the one nullable string field from a reader that is already inside the
 * data object and builds Data from it. toJson writes that same field back as a single name/value
 * pair. Neither method opens or closes the object, so the caller must already be positioned inside
 * it.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.PostRegisterPublishingAcceptanceGarsavexTermsAndConditionsMutation

object PostRegisterPublishingAcceptanceGarsavexTermsAndConditionsMutation_ResponseAdapter {
    /**
     * @param [data] : Object {
    [registerPublishingAcceptanceGarsavexTermsAndConditions] : String}
     */
    object Data: Adapter<PostRegisterPublishingAcceptanceGarsavexTermsAndConditionsMutation.Data> {
        /**
         * The position in this list is the index selectName returns, so entry 0 must stay in step
         * with the 0 branch in fromJson.
         */
        val RESPONSE_NAMES = listOf("registerPublishingAcceptanceGarsavexTermsAndConditions")

        override fun fromJson(reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters): PostRegisterPublishingAcceptanceGarsavexTermsAndConditionsMutation.Data {
            var registerPublishingAcceptanceGarsavexTermsAndConditions: String? = null
            // The loop runs until selectName returns anything but 0. A field absent from the JSON
            // leaves the variable null, and a field that repeats keeps its last value.
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> registerPublishingAcceptanceGarsavexTermsAndConditions = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PostRegisterPublishingAcceptanceGarsavexTermsAndConditionsMutation.Data(
                    registerPublishingAcceptanceGarsavexTermsAndConditions = registerPublishingAcceptanceGarsavexTermsAndConditions
            )
        }

        override fun toJson(writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: PostRegisterPublishingAcceptanceGarsavexTermsAndConditionsMutation.Data) {
            writer.name("registerPublishingAcceptanceGarsavexTermsAndConditions")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.registerPublishingAcceptanceGarsavexTermsAndConditions)
        }
    }
}
