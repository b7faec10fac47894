/*
 * Reads and writes the response of the Apple Music artists query. Data holds a single
 * appleArtistCatalog, which is parsed twice from one buffered JSON object: once for its
 * __typename, and again after a rewind by the AppleMusicArtistFragment adapter. A null or missing
 * appleArtistCatalog gives a null field, but a present one must carry __typename.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetAppleMusicArtistsQuery
import com.galvoto.fragment.AppleMusicArtistFragmentImpl_ResponseAdapter

object GetAppleMusicArtistsQuery_ResponseAdapter {
    object Data : Adapter<GetAppleMusicArtistsQuery.Data> {
        val RESPONSE_NAMES = listOf(
            "appleArtistCatalog"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppleMusicArtistsQuery.Data {
            var _appleArtistCatalog: GetAppleMusicArtistsQuery.AppleArtistCatalog? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) first reads the catalog object into a buffer, and the rewind in
                    // AppleArtistCatalog.fromJson depends on that buffer.
                    0 -> _appleArtistCatalog = AppleArtistCatalog.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetAppleMusicArtistsQuery.Data(
            appleArtistCatalog = _appleArtistCatalog
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAppleMusicArtistsQuery.Data) {
            writer.name("appleArtistCatalog")
            // A null catalog is written as "appleArtistCatalog": null rather than leaving the key
            // out.
            AppleArtistCatalog.obj(true).nullable().toJson(writer, customScalarAdapters, value.appleArtistCatalog)
        }
    }

    object AppleArtistCatalog : Adapter<GetAppleMusicArtistsQuery.AppleArtistCatalog> {
        val RESPONSE_NAMES = listOf(
            "__typename"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppleMusicArtistsQuery.AppleArtistCatalog {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Resets to the start of the buffered catalog object so the fragment adapter reads all
            // of its fields, __typename included.
            reader.rewind()
            val _appleMusicArtistFragment = AppleMusicArtistFragmentImpl_ResponseAdapter.AppleMusicArtistFragment.fromJson(reader, customScalarAdapters)

            // __typename!! throws a NullPointerException when the catalog object has no __typename
            // key.
            return GetAppleMusicArtistsQuery.AppleArtistCatalog(
            __typename = __typename!!,
            appleMusicArtistFragment = _appleMusicArtistFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAppleMusicArtistsQuery.AppleArtistCatalog) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Writes the fragment's fields into the same catalog object, directly after
            // __typename, since no name() call comes before it.
            AppleMusicArtistFragmentImpl_ResponseAdapter.AppleMusicArtistFragment.toJson(writer, customScalarAdapters, value.appleMusicArtistFragment)
        }
    }
}
