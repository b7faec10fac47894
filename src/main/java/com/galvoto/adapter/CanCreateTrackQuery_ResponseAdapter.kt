/*
 * Converts the JSON data of CanCreateTrackQuery to and from its Data class, holding one nullable
 * Boolean. Reading loops over matched field names; writing emits the single name and value pair.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.CanCreateTrackQuery

public object CanCreateTrackQuery_ResponseAdapter {
    /**
     * @return com.galvoto.CanCreateTrackQuery.Data
     */
    public object Data: Adapter<CanCreateTrackQuery.Data> {
        public val RESPONSE_NAMES: List<String> = listOf<String>(
            "canCreateTrack"
        )


        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CanCreateTrackQuery.Data {
            // Left null if canCreateTrack never appears in the object; a later duplicate of the
            // field would overwrite an earlier value.
            var canCreateTrack: Boolean? = null

            while (true) {
                // For {"canCreateTrack": false}, selectName gives 0 and false is stored; the
                // following call returns no match and the else branch breaks out.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> canCreateTrack = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return CanCreateTrackQuery.Data(
                canCreateTrack = canCreateTrack
            )
        }

        public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: CanCreateTrackQuery.Data,
        ) {
            // No beginObject or endObject is called here, so the caller must already have the
            // enclosing object open.
            writer.name("canCreateTrack")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canCreateTrack)
        }
    }}
