/*
 * Converts the JSON data of CreateCollaborationTrackMutation to and from its Data class. Data
 * reads the addCollaboration field through AddCollaboration wrapped in obj(true) and nullable(),
 * so the nested object is buffered and may be null. AddCollaboration first reads only __typename,
 * then rewinds the reader so the collaboration fragment adapter reads the same object again from
 * its start. Writing follows the same order: __typename first, then the fragment's own fields into
 * that object.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.CreateCollaborationTrackMutation
import com.galvoto.fragment.CollaborationFragmentImpl_ResponseAdapter

public object CreateCollaborationTrackMutation_ResponseAdapter {
    /**
     * @return com.galvoto.CreateCollaborationTrackMutation.AddCollaboration
     */
    public object AddCollaboration: Adapter<CreateCollaborationTrackMutation.AddCollaboration> {
        /**
         * Only __typename is matched here; selectName skips every other field, which the fragment
         * adapter reads after the rewind.
         */
        public val RESPONSE_NAMES: List<String> = listOf<String>(
            "__typename"
        )


        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateCollaborationTrackMutation.AddCollaboration {
            var __typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The loop has consumed the whole object, so without rewinding the fragment adapter
            // would start at its end; rewinding relies on the buffered reader that obj(true) in
            // Data provides.
            reader.rewind()
            val collaborationFragment =
                    CollaborationFragmentImpl_ResponseAdapter.CollaborationFragment.fromJson(reader,
                    customScalarAdapters)

            // __typename!! throws a NullPointerException when the object carried no __typename
            // field.
            return CreateCollaborationTrackMutation.AddCollaboration(
                __typename = __typename!!,
                collaborationFragment = collaborationFragment
            )
        }

        public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: CreateCollaborationTrackMutation.AddCollaboration,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Adds the fragment's fields to the same open object, after __typename.
            CollaborationFragmentImpl_ResponseAdapter.CollaborationFragment.toJson(writer,
                    customScalarAdapters, value.collaborationFragment)
        }
    }

    /**
     * @return com.galvoto.CreateCollaborationTrackMutation.Data
     */
    public object Data: Adapter<CreateCollaborationTrackMutation.Data> {
        public val RESPONSE_NAMES: List<String> = listOf<String>(
            "addCollaboration"
        )


        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                CreateCollaborationTrackMutation.Data {
            var addCollaboration: CreateCollaborationTrackMutation.AddCollaboration? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the nested object so AddCollaboration can rewind it, and
                    // nullable() maps a JSON null to a null addCollaboration without calling
                    // AddCollaboration at all.
                    0 -> addCollaboration = AddCollaboration.obj(
                            true
                        ).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return CreateCollaborationTrackMutation.Data(
                addCollaboration = addCollaboration
            )
        }

        public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: CreateCollaborationTrackMutation.Data,
        ) {
            writer.name("addCollaboration")
            AddCollaboration.obj(
                        true
                    ).nullable().toJson(writer, customScalarAdapters, value.addCollaboration)
        }
    }}
