/*
 * Parses and serializes the delete-voice-tag mutation response, whose single nullable string sits
 * under the JSON key deleteAudioTag and not under a voice-tag name.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.DeleteVoiceTagMutation

object DeleteVoiceTagMutation_ResponseAdapter {
    object Data : Adapter<DeleteVoiceTagMutation.Data> {
        /**
         * The JSON key and the Data property are both deleteAudioTag, so renaming one means
         * changing this list and the writer.name call together.
         */
        val RESPONSE_NAMES = listOf("deleteAudioTag")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteVoiceTagMutation.Data {
            var _deleteAudioTag: String? = null
            // A null or absent deleteAudioTag gives Data(null), and nothing here throws.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _deleteAudioTag = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return DeleteVoiceTagMutation.Data(_deleteAudioTag)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteVoiceTagMutation.Data) {
            writer.name("deleteAudioTag")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.deleteAudioTag)
        }
    }
}
