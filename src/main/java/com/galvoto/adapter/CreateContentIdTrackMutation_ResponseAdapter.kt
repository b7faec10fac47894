/*
 * Converts the JSON data of CreateContentIdTrackMutation to and from its Data class. Data reads
 * addContentIdTrack through AddContentIdTrack wrapped in obj(true) and nullable(), which buffers
 * the nested object and admits null. AddContentIdTrack takes __typename in a first pass, rewinds,
 * and hands the same object to the content ID track fragment adapter for a second pass. toJson
 * writes __typename and then the fragment's fields into one object.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.CreateContentIdTrackMutation
import com.galvoto.fragment.ContentIdTrackFragmentImpl_ResponseAdapter

public object CreateContentIdTrackMutation_ResponseAdapter {
    /**
     * @return com.galvoto.CreateContentIdTrackMutation.AddContentIdTrack
     */
    public object AddContentIdTrack: Adapter<CreateContentIdTrackMutation.AddContentIdTrack> {
        /**
         * Holds only __typename; fields outside this list are skipped during the first pass and
         * read by the fragment adapter.
         */
        public val RESPONSE_NAMES: List<String> = listOf<String>(
            "__typename"
        )


        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateContentIdTrackMutation.AddContentIdTrack {
            var __typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Returns the reader to the start of the buffered object; without this the fragment
            // adapter would find no fields left to read.
            reader.rewind()
            val contentIdTrackFragment =
                    ContentIdTrackFragmentImpl_ResponseAdapter.ContentIdTrackFragment.fromJson(reader,
                    customScalarAdapters)

            // __typename!! fails with a NullPointerException if __typename was missing from the
            // object.
            return CreateContentIdTrackMutation.AddContentIdTrack(
                __typename = __typename!!,
                contentIdTrackFragment = contentIdTrackFragment
            )
        }

        public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: CreateContentIdTrackMutation.AddContentIdTrack,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment adapter writes into the object already holding __typename, so both
            // share one JSON object.
            ContentIdTrackFragmentImpl_ResponseAdapter.ContentIdTrackFragment.toJson(writer,
                    customScalarAdapters, value.contentIdTrackFragment)
        }
    }

    /**
     * @return com.galvoto.CreateContentIdTrackMutation.Data
     */
    public object Data: Adapter<CreateContentIdTrackMutation.Data> {
        public val RESPONSE_NAMES: List<String> = listOf<String>(
            "addContentIdTrack"
        )


        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                CreateContentIdTrackMutation.Data {
            // Stays null when addContentIdTrack is absent or JSON null.
            var addContentIdTrack: CreateContentIdTrackMutation.AddContentIdTrack? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) gives AddContentIdTrack a buffered copy it can rewind; nullable()
                    // returns null for a JSON null without invoking AddContentIdTrack.
                    0 -> addContentIdTrack = AddContentIdTrack.obj(
                            true
                        ).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return CreateContentIdTrackMutation.Data(
                addContentIdTrack = addContentIdTrack
            )
        }

        public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: CreateContentIdTrackMutation.Data,
        ) {
            writer.name("addContentIdTrack")
            // The same obj(true).nullable() chain writes a JSON null for a null addContentIdTrack
            // and otherwise wraps the nested object.
            AddContentIdTrack.obj(
                        true
                    ).nullable().toJson(writer, customScalarAdapters, value.addContentIdTrack)
        }
    }}
