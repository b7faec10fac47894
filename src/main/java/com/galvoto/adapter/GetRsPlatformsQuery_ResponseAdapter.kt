/*
 * Reads and writes the JSON response of GetRsPlatformsQuery. Data takes the listScanAssetPlatforms
 * array and hands each element to ListScanAssetPlatform. ListScanAssetPlatform pulls out
 * __typename, rewinds the buffered element, and decodes the same element again with the platform
 * fragment adapter. Serialising mirrors this, writing __typename and then the fragment fields into
 * each element object.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetRsPlatformsQuery
import com.galvoto.fragment.RsPlatformFragmentImpl_ResponseAdapter

object GetRsPlatformsQuery_ResponseAdapter {
  object Data : Adapter<GetRsPlatformsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("listScanAssetPlatforms")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetRsPlatformsQuery.Data {
      // Both the list and each of its elements may be null, matching the two nullable() calls used
      // to read it.
      var _listScanAssetPlatforms: List<GetRsPlatformsQuery.ListScanAssetPlatform?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The adapter chain works from the inside out: obj(true) buffers each element,
          // nullable() accepts a null element, list() reads the array, and the outer nullable()
          // accepts a null field. For example, [{...}, null] gives a two-entry list whose second
          // entry is null.
          0 -> _listScanAssetPlatforms = ListScanAssetPlatform.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetRsPlatformsQuery.Data(
        listScanAssetPlatforms = _listScanAssetPlatforms
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetRsPlatformsQuery.Data,
    ) {
      writer.name("listScanAssetPlatforms")
      // Uses the same chain as fromJson, so a null list is written as JSON null and null elements
      // stay null inside the array.
      ListScanAssetPlatform.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.listScanAssetPlatforms)
    }
  }

  object ListScanAssetPlatform : Adapter<GetRsPlatformsQuery.ListScanAssetPlatform> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetRsPlatformsQuery.ListScanAssetPlatform {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only __typename is picked out here; any result other than 0 ends the loop.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields.
      reader.rewind()
      // This works only because obj(true) in Data buffered the element, so the rewind can go back
      // to its start.
      val rsPlatformFragment = RsPlatformFragmentImpl_ResponseAdapter.RsPlatformFragment.fromJson(reader,
          customScalarAdapters)
      return GetRsPlatformsQuery.ListScanAssetPlatform(
        __typename = __typename!!,
        rsPlatformFragment = rsPlatformFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetRsPlatformsQuery.ListScanAssetPlatform,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Adds the fragment fields to the element object already holding __typename.
      RsPlatformFragmentImpl_ResponseAdapter.RsPlatformFragment.toJson(writer, customScalarAdapters, value.rsPlatformFragment)
    }
  }
}
