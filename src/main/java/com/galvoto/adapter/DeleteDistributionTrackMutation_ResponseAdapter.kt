/*
 * Converts the JSON response of the delete-distribution-track mutation into
 * DeleteDistributionTrackMutation.Data, and writes it back out. Data reads the single
 * deleteDistributionTrack field and passes its object to the DeleteDistributionTrack adapter. That
 * adapter first pulls out __typename, then rewinds the same object so the
 * DistributionAlbumFragment adapter can read its fields from the start. Writing follows the same
 * nesting, and the fragment's fields go into the same object right after __typename.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.DeleteDistributionTrackMutation
import com.galvoto.fragment.DistributionAlbumFragmentImpl_ResponseAdapter

object DeleteDistributionTrackMutation_ResponseAdapter {
    object Data : Adapter<DeleteDistributionTrackMutation.Data> {
        /**
         * These are the names selectName matches against, and a name's position in this list is
         * the branch number in the when below.
         */
        val RESPONSE_NAMES = listOf("deleteDistributionTrack")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteDistributionTrackMutation.Data {
            var _deleteDistributionTrack: DeleteDistributionTrackMutation.DeleteDistributionTrack? = null
            // Names are read until selectName returns anything other than 0, so a response without
            // deleteDistributionTrack leaves the value null.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the nested object so the child adapter can rewind it, and
                    // nullable() turns a JSON null into a Kotlin null.
                    0 -> _deleteDistributionTrack = DeleteDistributionTrack.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return DeleteDistributionTrackMutation.Data(_deleteDistributionTrack)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteDistributionTrackMutation.Data) {
            writer.name("deleteDistributionTrack")
            // This uses the same obj(true).nullable() wrapping as fromJson, so a null value is
            // written back as JSON null.
            DeleteDistributionTrack.obj(true).nullable().toJson(writer, customScalarAdapters, value.deleteDistributionTrack)
        }
    }

    object DeleteDistributionTrack : Adapter<DeleteDistributionTrackMutation.DeleteDistributionTrack> {
        val RESPONSE_NAMES = listOf("__typename")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteDistributionTrackMutation.DeleteDistributionTrack {
            var __typename: String? = null
            // Only __typename is collected here, and the loop ends at the first selectName result
            // other than 0.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Re-read the same object to parse the fragment fields
            reader.rewind()
            // The fragment adapter reads from the rewound reader, so it sees the whole object
            // again and not just what the loop left.
            val distributionAlbumFragment = DistributionAlbumFragmentImpl_ResponseAdapter.DistributionAlbumFragment.fromJson(reader, customScalarAdapters)
            // __typename!! throws a NullPointerException when the object had no __typename, so
            // that field is required even though the variable starts as null.
            return DeleteDistributionTrackMutation.DeleteDistributionTrack(
            __typename = __typename!!,
            distributionAlbumFragment = distributionAlbumFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteDistributionTrackMutation.DeleteDistributionTrack) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // No writer.name call comes before this because the fragment adapter writes its own
            // field names into the open object next to __typename.
            DistributionAlbumFragmentImpl_ResponseAdapter.DistributionAlbumFragment.toJson(writer, customScalarAdapters, value.distributionAlbumFragment)
        }
    }
}
