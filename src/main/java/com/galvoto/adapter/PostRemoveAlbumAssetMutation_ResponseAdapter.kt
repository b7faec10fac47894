/*
 * Reads and writes the remove-album-asset mutation's data, which holds one nullable string,
 * deleteAlbumAsset. fromJson fills it from an already opened object, and toJson writes it back as
 * a name/value pair without any enclosing braces.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.PostRemoveAlbumAssetMutation

object PostRemoveAlbumAssetMutation_ResponseAdapter {
    /**
     * @param [data] : Object {
    [deleteAlbumAsset] : String}
     */
    object Data: Adapter<PostRemoveAlbumAssetMutation.Data> {
        val RESPONSE_NAMES = listOf("deleteAlbumAsset")

        override fun fromJson(reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters): PostRemoveAlbumAssetMutation.Data {
            var deleteAlbumAsset: String? = null
            // Each pass matches one listed name. Any other selectName result ends the loop, and a
            // field that never appeared stays null.
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> deleteAlbumAsset = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PostRemoveAlbumAssetMutation.Data(
                    deleteAlbumAsset = deleteAlbumAsset
            )
        }

        override fun toJson(writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: PostRemoveAlbumAssetMutation.Data) {
            // The name written here must match RESPONSE_NAMES exactly, or a round trip back
            // through fromJson will not find the field.
            writer.name("deleteAlbumAsset")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.deleteAlbumAsset)
        }
    }
}
