/*
 * Maps the JSON response of GetContractAttachAlbumQuery to its model and back. Data holds one
 * nullable albumsSortedByContractWeight object. It is read through a buffered obj(true) adapter so
 * that AlbumsSortedByContractWeight can read __typename, rewind, and pass the same object to the
 * PageContractAlbumFragment adapter. Writing follows the same order.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.GetContractAttachAlbumQuery
import com.galvoto.fragment.PageContractAlbumFragmentImpl_ResponseAdapter

internal object GetContractAttachAlbumQuery_ResponseAdapter {
    object Data: Adapter<GetContractAttachAlbumQuery.Data> {
        val RESPONSE_NAMES = listOf("albumsSortedByContractWeight")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : GetContractAttachAlbumQuery.Data {

            var albumsSortedByContractWeight: GetContractAttachAlbumQuery.AlbumsSortedByContractWeight? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the object so the rewind in
                    // AlbumsSortedByContractWeight.fromJson works. A JSON null or an absent field
                    // leaves the property null.
                    0 -> albumsSortedByContractWeight = AlbumsSortedByContractWeight.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetContractAttachAlbumQuery.Data(albumsSortedByContractWeight = albumsSortedByContractWeight)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetContractAttachAlbumQuery.Data) {
            writer.name("albumsSortedByContractWeight")
            AlbumsSortedByContractWeight.obj(true).nullable().toJson(writer, customScalarAdapters, value.albumsSortedByContractWeight)
        }
    }

    object AlbumsSortedByContractWeight: Adapter<GetContractAttachAlbumQuery.AlbumsSortedByContractWeight> {
        val RESPONSE_NAMES = listOf("__typename")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : GetContractAttachAlbumQuery.AlbumsSortedByContractWeight {

            var __typename: String? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Other fields are skipped here because the fragment adapter reads them after
                    // the rewind.
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The fragment reads its fields from the same object, so start over
            reader.rewind()
            // The fragment adapter reads the rewound object from its start, so it sees every
            // field, including the ones the loop skipped.
            val pageContractAlbumFragment = PageContractAlbumFragmentImpl_ResponseAdapter.PageContractAlbumFragment.fromJson(reader, customScalarAdapters)
            // A missing __typename makes __typename!! throw a NullPointerException.
            return GetContractAttachAlbumQuery.AlbumsSortedByContractWeight(
                __typename = __typename!!,
                pageContractAlbumFragment = pageContractAlbumFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        GetContractAttachAlbumQuery.AlbumsSortedByContractWeight) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's fields go into the same JSON object right after __typename.
            PageContractAlbumFragmentImpl_ResponseAdapter.PageContractAlbumFragment.toJson(writer, customScalarAdapters, value.pageContractAlbumFragment)
        }
    }
}
