/*
 * Converts the add-scan-asset mutation response between JSON and PostAddScanAssetMutation.Data.
 * The optional addScanAsset object goes through AddScanAsset, wrapped in obj(true).nullable().
 * AddScanAsset takes __typename in a first pass, then rewinds so
 * ScanAssetFragmentImpl_ResponseAdapter can read the rest of the same object. toJson emits
 * __typename and the fragment fields together in one object.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.PostAddScanAssetMutation
import com.galvoto.fragment.ScanAssetFragmentImpl_ResponseAdapter

public object PostAddScanAssetMutation_ResponseAdapter {
  public object Data : Adapter<PostAddScanAssetMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("addScanAsset")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostAddScanAssetMutation.Data {
      var addScanAsset: PostAddScanAssetMutation.AddScanAsset? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a null addScanAsset. obj(true) keeps the object
          // buffered so that AddScanAsset can rewind over it.
          0 -> addScanAsset =
              AddScanAsset.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PostAddScanAssetMutation.Data(
        addScanAsset = addScanAsset
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PostAddScanAssetMutation.Data
    ) {
      writer.name("addScanAsset")
      AddScanAsset.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.addScanAsset)
    }
  }

  public object AddScanAsset : Adapter<PostAddScanAssetMutation.AddScanAsset> {
    /**
     * Holding only __typename keeps the first pass short; every field of ScanAssetFragment is
     * picked up after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostAddScanAssetMutation.AddScanAsset {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment's fields
      reader.rewind()
      // Without the rewind above, this call would start after the point where the first pass
      // stopped and would miss keys that came earlier in the object.
      val scanAssetFragment = ScanAssetFragmentImpl_ResponseAdapter.ScanAssetFragment.fromJson(reader, customScalarAdapters)

      return PostAddScanAssetMutation.AddScanAsset(
        __typename = __typename!!,
        scanAssetFragment = scanAssetFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PostAddScanAssetMutation.AddScanAsset
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Written without a separate object or key, so the fragment fields share the object opened
      // around this adapter, keeping the layout that fromJson expects.
      ScanAssetFragmentImpl_ResponseAdapter.ScanAssetFragment.toJson(writer, customScalarAdapters, value.scanAssetFragment)
    }
  }
}
