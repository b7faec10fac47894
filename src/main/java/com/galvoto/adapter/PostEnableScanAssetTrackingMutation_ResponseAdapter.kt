/*
 * Converts the JSON response of the enable-scan-asset-tracking mutation to and from its Kotlin
 * model. Data reads the single top-level key and passes its object to EnableScanAssetTracking.
 * EnableScanAssetTracking reads __typename, rewinds, and lets
 * ScanAssetFragmentImpl_ResponseAdapter parse the same object again into the fragment. Writing
 * follows the same path: __typename first, then the fragment's fields.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.PostEnableScanAssetTrackingMutation
import com.galvoto.fragment.ScanAssetFragmentImpl_ResponseAdapter

object PostEnableScanAssetTrackingMutation_ResponseAdapter {
  object Data : Adapter<PostEnableScanAssetTrackingMutation.Data> {
    /**
     * With one name in the list, selectName can only give 0 for a match, and any other result ends
     * the read loop below.
     */
    val RESPONSE_NAMES: List<String> = listOf("enableScanAssetTracking")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostEnableScanAssetTrackingMutation.Data {
      var enableScanAssetTracking: PostEnableScanAssetTrackingMutation.EnableScanAssetTracking? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The `true` passed to obj() buffers this nested object, which the rewind() in
          // EnableScanAssetTracking.fromJson relies on. An absent key or a JSON null both leave
          // the field null.
          0 -> enableScanAssetTracking = EnableScanAssetTracking.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PostEnableScanAssetTrackingMutation.Data(
        enableScanAssetTracking = enableScanAssetTracking
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostEnableScanAssetTrackingMutation.Data
    ) {
      writer.name("enableScanAssetTracking")
      // The same wrapper as in fromJson, so a null field is written as JSON null and a non-null
      // one as a nested object.
      EnableScanAssetTracking.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.enableScanAssetTracking)
    }
  }

  object EnableScanAssetTracking : Adapter<PostEnableScanAssetTrackingMutation.EnableScanAssetTracking> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostEnableScanAssetTrackingMutation.EnableScanAssetTracking {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Takes the reader back to the start of this object, so the fragment adapter sees __typename
      // and every other field from the beginning rather than from where this loop stopped.
      reader.rewind()
      val scanAssetFragment = ScanAssetFragmentImpl_ResponseAdapter.ScanAssetFragment.fromJson(reader, customScalarAdapters)
      // The `!!` throws NullPointerException when the object had no __typename key, which makes
      // that key required.
      return PostEnableScanAssetTrackingMutation.EnableScanAssetTracking(
        __typename = __typename!!,
        scanAssetFragment = scanAssetFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostEnableScanAssetTrackingMutation.EnableScanAssetTracking
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No new object is begun here, so the fragment's fields follow __typename inside the same
      // JSON object.
      ScanAssetFragmentImpl_ResponseAdapter.ScanAssetFragment.toJson(writer, customScalarAdapters, value.scanAssetFragment)
    }
  }
}
