/*
 * Converts responses of the rights-scan asset query between JSON and the GetRightsScanAssetsQuery
 * types. Data delegates its single optional listScanAssets object to ListScanAssets.
 * ListScanAssets first extracts __typename, then rewinds so the page-scan-asset fragment adapter
 * parses the same object's other fields. Output mirrors input: __typename, then the fragment's
 * fields, in one object.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetRightsScanAssetsQuery
import com.galvoto.fragment.PageScanAssetFragmentImpl_ResponseAdapter

object GetRightsScanAssetsQuery_ResponseAdapter {
  object Data : Adapter<GetRightsScanAssetsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("listScanAssets")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRightsScanAssetsQuery.Data {
      var _listScanAssets: GetRightsScanAssetsQuery.ListScanAssets? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) is what makes the rewind inside ListScanAssets possible. The nullable
          // wrapper maps JSON null to null, and an absent key also leaves null.
          0 -> _listScanAssets = ListScanAssets.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetRightsScanAssetsQuery.Data(
        listScanAssets = _listScanAssets
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetRightsScanAssetsQuery.Data
    ) {
      writer.name("listScanAssets")
      ListScanAssets.obj(true).nullable().toJson(writer, customScalarAdapters, value.listScanAssets)
    }
  }

  object ListScanAssets : Adapter<GetRightsScanAssetsQuery.ListScanAssets> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRightsScanAssetsQuery.ListScanAssets {
      var __typename: String? = null
      while(true) {
        // selectName matches only __typename here, and the loop stops on any other result. The
        // fragment fields are picked up after the rewind.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Re-read the same object so the fragment adapter sees all its fields
      reader.rewind()
      // This depends on the buffered reader created by obj(true) in Data.
      val pageScanAssetFragment = PageScanAssetFragmentImpl_ResponseAdapter.PageScanAssetFragment.fromJson(reader, customScalarAdapters)
      // __typename!! fails when the response omitted __typename, even if the fragment fields
      // parsed.
      return GetRightsScanAssetsQuery.ListScanAssets(
        __typename = __typename!!,
        pageScanAssetFragment = pageScanAssetFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetRightsScanAssetsQuery.ListScanAssets
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter appends its fields to the object opened for ListScanAssets, keeping
      // the JSON flat.
      PageScanAssetFragmentImpl_ResponseAdapter.PageScanAssetFragment.toJson(writer, customScalarAdapters, value.pageScanAssetFragment)
    }
  }
}
