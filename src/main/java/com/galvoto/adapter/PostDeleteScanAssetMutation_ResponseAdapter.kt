/*
 * Converts PostDeleteScanAssetMutation.Data, which holds a single nullable Boolean named
 * deleteScanAsset, to and from JSON, using NullableBooleanAdapter in both directions under the
 * same key.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.PostDeleteScanAssetMutation

object PostDeleteScanAssetMutation_ResponseAdapter {
  object Data : Adapter<PostDeleteScanAssetMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("deleteScanAsset")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostDeleteScanAssetMutation.Data {
      // Ends as true, false, or null when the key is missing or null; e.g.
      // {"deleteScanAsset":true} gives Data(deleteScanAsset = true).
      var _deleteScanAsset: Boolean? = null
      while (true) {
        // The loop exits on the first index other than 0.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _deleteScanAsset = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PostDeleteScanAssetMutation.Data(
        deleteScanAsset = _deleteScanAsset
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PostDeleteScanAssetMutation.Data,
    ) {
      // Writes true, false or null under deleteScanAsset.
      writer.name("deleteScanAsset")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.deleteScanAsset)
    }
  }
}
