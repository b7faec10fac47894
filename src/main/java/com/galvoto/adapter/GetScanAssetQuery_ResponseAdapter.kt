/*
 * Decodes and encodes the JSON response of GetScanAssetQuery. Data reads the findScanAsset field,
 * which may be null, with FindScanAsset wrapped as a buffered object. FindScanAsset reads
 * __typename, rewinds the buffer, and builds the scan asset fragment from a second pass over the
 * same fields. On output, __typename and the fragment fields share one object, so the data keeps
 * the shape it was read in.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetScanAssetQuery
import com.galvoto.fragment.ScanAssetFragmentImpl_ResponseAdapter

object GetScanAssetQuery_ResponseAdapter {
  object Data : Adapter<GetScanAssetQuery.Data> {
    /**
     * Index 0 of this list is the only case fromJson handles; selectName matches incoming field
     * names against it.
     */
    val RESPONSE_NAMES: List<String> = listOf("findScanAsset")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetScanAssetQuery.Data {
      // Null unless a non-null findScanAsset object is read.
      var _findScanAsset: GetScanAssetQuery.FindScanAsset? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) holds the object in memory so FindScanAsset can read it twice; nullable()
          // maps JSON null to null.
          0 -> _findScanAsset = FindScanAsset.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetScanAssetQuery.Data(
        findScanAsset = _findScanAsset
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetScanAssetQuery.Data,
    ) {
      writer.name("findScanAsset")
      FindScanAsset.obj(true).nullable().toJson(writer, customScalarAdapters, value.findScanAsset)
    }
  }

  object FindScanAsset : Adapter<GetScanAssetQuery.FindScanAsset> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetScanAssetQuery.FindScanAsset {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Any result other than 0 from selectName ends the loop, leaving the reader ready for
          // the rewind.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields.
      reader.rewind()
      // The second pass reads the buffered object from its start, so the fragment adapter sees all
      // its fields.
      val scanAssetFragment = ScanAssetFragmentImpl_ResponseAdapter.ScanAssetFragment.fromJson(reader,
          customScalarAdapters)
      // __typename!! fails with an exception if the response had no __typename.
      return GetScanAssetQuery.FindScanAsset(
        __typename = __typename!!,
        scanAssetFragment = scanAssetFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetScanAssetQuery.FindScanAsset,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment fields after __typename, inside the object that the obj wrapper
      // opened.
      ScanAssetFragmentImpl_ResponseAdapter.ScanAssetFragment.toJson(writer, customScalarAdapters, value.scanAssetFragment)
    }
  }
}
