/*
 * Converts the JSON response of the scan-asset update mutation to and from its Kotlin model. Data
 * reads the single root field and hands that object to UpdateScanAsset. UpdateScanAsset reads
 * __typename, rewinds the same object, and lets the shared scan-asset fragment adapter parse it
 * again for the fragment fields. Writing mirrors this, so the fragment's fields are written into
 * the same object as __typename.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.PostUpdateScanAssetMutation
import com.galvoto.fragment.ScanAssetFragmentImpl_ResponseAdapter

object PostUpdateScanAssetMutation_ResponseAdapter {

  object Data : Adapter<PostUpdateScanAssetMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("updateScanAsset")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostUpdateScanAssetMutation.Data {
      var updateScanAsset: PostUpdateScanAssetMutation.UpdateScanAsset? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object in memory, which is what lets UpdateScanAsset call
          // rewind. nullable() maps a JSON null to a null field. If the key never appears, the
          // field also stays null.
          0 -> updateScanAsset = UpdateScanAsset.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return PostUpdateScanAssetMutation.Data(
        updateScanAsset = updateScanAsset
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PostUpdateScanAssetMutation.Data
    ) {
      writer.name("updateScanAsset")
      UpdateScanAsset.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.updateScanAsset)
    }
  }

  object UpdateScanAsset : Adapter<PostUpdateScanAssetMutation.UpdateScanAsset> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostUpdateScanAssetMutation.UpdateScanAsset {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the first field of the buffered object, so the fragment adapter reads the whole
      // object and not just what follows the point where the loop stopped.
      reader.rewind()
      val scanAssetFragment = ScanAssetFragmentImpl_ResponseAdapter.ScanAssetFragment.fromJson(
          reader, customScalarAdapters)
      return PostUpdateScanAssetMutation.UpdateScanAsset(
        __typename = __typename!!,
        scanAssetFragment = scanAssetFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PostUpdateScanAssetMutation.UpdateScanAsset
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ScanAssetFragmentImpl_ResponseAdapter.ScanAssetFragment.toJson(writer, customScalarAdapters,
          value.scanAssetFragment)
    }
  }
}
