/*
 * Converts the JSON data of CreateDistributionAlbumMutation to and from its Data class. Data reads
 * addDistributionAlbum through AddDistributionAlbum wrapped in obj(true) and nullable(), so the
 * nested object is buffered and may be null. AddDistributionAlbum reads __typename, rewinds the
 * reader, and lets the distribution album fragment adapter parse the same object from the start.
 * Writing emits __typename and then the fragment's fields into that object, in the same order.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.CreateDistributionAlbumMutation
import com.galvoto.fragment.DistributionAlbumFragmentImpl_ResponseAdapter

public object CreateDistributionAlbumMutation_ResponseAdapter {
    /**
     * @return com.galvoto.CreateDistributionAlbumMutation.AddDistributionAlbum
     */
    public object AddDistributionAlbum: Adapter<CreateDistributionAlbumMutation.AddDistributionAlbum> {
        /**
         * __typename is the only name matched; all other fields are skipped here and read by the
         * fragment adapter after the rewind.
         */
        public val RESPONSE_NAMES: List<String> = listOf<String>(
            "__typename"
        )


        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                CreateDistributionAlbumMutation.AddDistributionAlbum {
            var __typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // After the loop the reader sits at the object's end; rewinding, which needs the
            // buffered reader from obj(true), lets the fragment adapter read every field,
            // __typename included.
            reader.rewind()
            val distributionAlbumFragment =
                    DistributionAlbumFragmentImpl_ResponseAdapter.DistributionAlbumFragment.fromJson(reader,
                    customScalarAdapters)

            // __typename!! throws a NullPointerException when no __typename was present in the
            // object.
            return CreateDistributionAlbumMutation.AddDistributionAlbum(
                __typename = __typename!!,
                distributionAlbumFragment = distributionAlbumFragment
            )
        }

        public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: CreateDistributionAlbumMutation.AddDistributionAlbum,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Writes the fragment's fields after __typename, into the object the caller opened.
            DistributionAlbumFragmentImpl_ResponseAdapter.DistributionAlbumFragment.toJson(writer,
                    customScalarAdapters, value.distributionAlbumFragment)
        }
    }

    /**
     * @return com.galvoto.CreateDistributionAlbumMutation.Data
     */
    public object Data: Adapter<CreateDistributionAlbumMutation.Data> {
        public val RESPONSE_NAMES: List<String> = listOf<String>(
            "addDistributionAlbum"
        )


        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                CreateDistributionAlbumMutation.Data {
            // Null unless addDistributionAlbum appears with a non-null value.
            var addDistributionAlbum: CreateDistributionAlbumMutation.AddDistributionAlbum? =
                    null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the nested object so AddDistributionAlbum can rewind it;
                    // nullable() turns a JSON null into a null result without calling
                    // AddDistributionAlbum.
                    0 -> addDistributionAlbum = AddDistributionAlbum.obj(
                            true
                        ).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return CreateDistributionAlbumMutation.Data(
                addDistributionAlbum = addDistributionAlbum
            )
        }

        public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: CreateDistributionAlbumMutation.Data,
        ) {
            writer.name("addDistributionAlbum")
            // A null addDistributionAlbum is written as a JSON null; otherwise obj wraps the
            // nested fields in their own object.
            AddDistributionAlbum.obj(
                        true
                    ).nullable().toJson(writer, customScalarAdapters, value.addDistributionAlbum)
        }
    }}
