/*
 * Converts the remove-notification mutation's data between JSON and its Data class. The data is a
 * single nullable Boolean. fromJson reads it from inside an open object, and toJson writes it as a
 * name/value pair, leaving the braces to the caller.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.PostRemoveNotificationMutation

object PostRemoveNotificationMutation_ResponseAdapter {
    /**
     * @param [data] : Object {
    [removeNotification] : Boolean}
     */
    object Data: Adapter<PostRemoveNotificationMutation.Data> {
        val RESPONSE_NAMES = listOf("removeNotification")

        override fun fromJson(reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters): PostRemoveNotificationMutation.Data {
            // The variable ends up null when the field is absent or JSON null. Data can therefore
            // hold three states: true, false or null.
            var removeNotification: Boolean? = null
            while(true) {
                // Only index 0 assigns a value. Every other result leaves the loop.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> removeNotification = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PostRemoveNotificationMutation.Data(
                    removeNotification = removeNotification
            )
        }

        override fun toJson(writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: PostRemoveNotificationMutation.Data) {
            writer.name("removeNotification")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.removeNotification)
        }
    }
}
