/*
 * Maps the delete-publishing-track mutation response to and from
 * DeletePublishingTrackMutation.Data, which holds one nullable string read from the
 * deletePublishingTrack key.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.DeletePublishingTrackMutation

object DeletePublishingTrackMutation_ResponseAdapter {
    object Data : Adapter<DeletePublishingTrackMutation.Data> {
        val RESPONSE_NAMES = listOf("deletePublishingTrack")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeletePublishingTrackMutation.Data {
            var _deletePublishingTrack: String? = null
            // Only index 0 stores a value. Any other result from selectName ends reading, so a
            // missing key leaves the value null instead of failing.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _deletePublishingTrack = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return DeletePublishingTrackMutation.Data(_deletePublishingTrack)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeletePublishingTrackMutation.Data) {
            // The key is written even when the value is null, so the output always has a
            // deletePublishingTrack entry.
            writer.name("deletePublishingTrack")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.deletePublishingTrack)
        }
    }
}
