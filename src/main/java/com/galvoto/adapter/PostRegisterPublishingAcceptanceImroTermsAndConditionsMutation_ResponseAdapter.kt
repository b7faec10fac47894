/*
 * Maps the Imro terms-acceptance mutation's response data between JSON and its Data class. The
 * mapping has one nullable string field. fromJson collects that field from a reader that is
 * already inside the data object, and toJson emits it as a single name/value pair. Object braces
 * are left to the caller on both the read and the write side.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.PostRegisterPublishingAcceptanceImroTermsAndConditionsMutation

object PostRegisterPublishingAcceptanceImroTermsAndConditionsMutation_ResponseAdapter {
    /**
     * @param [data] : Object {
    [registerPublishingAcceptanceImroTermsAndConditions] : String}
     */
    object Data: Adapter<PostRegisterPublishingAcceptanceImroTermsAndConditionsMutation.Data> {
        /**
         * selectName returns the index of a matched name in this list. Index 0 is the only one
         * fromJson handles.
         */
        val RESPONSE_NAMES = listOf("registerPublishingAcceptanceImroTermsAndConditions")

        override fun fromJson(reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters): PostRegisterPublishingAcceptanceImroTermsAndConditionsMutation.Data {
            var registerPublishingAcceptanceImroTermsAndConditions: String? = null
            // The loop stops on any result other than 0. A missing field therefore reaches Data as
            // null rather than causing an error.
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> registerPublishingAcceptanceImroTermsAndConditions = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PostRegisterPublishingAcceptanceImroTermsAndConditionsMutation.Data(
                    registerPublishingAcceptanceImroTermsAndConditions = registerPublishingAcceptanceImroTermsAndConditions
            )
        }

        override fun toJson(writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: PostRegisterPublishingAcceptanceImroTermsAndConditionsMutation.Data) {
            // Only the pair is written here, so the surrounding writer must already have begun an
            // object.
            writer.name("registerPublishingAcceptanceImroTermsAndConditions")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.registerPublishingAcceptanceImroTermsAndConditions)
        }
    }
}
