/*
 * Turns the JSON response of GetScanCopyQuery into its model and back again. Data reads the
 * findScanCopy field, which may be null, through a buffered, nullable FindScanCopy adapter.
 * FindScanCopy first picks out __typename, then rewinds so the copy fragment adapter can read the
 * same object from the start. Writing puts __typename and the fragment fields into a single
 * object, in that order.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetScanCopyQuery
import com.galvoto.fragment.RsCopyFragmentImpl_ResponseAdapter

object GetScanCopyQuery_ResponseAdapter {
  object Data : Adapter<GetScanCopyQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("findScanCopy")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetScanCopyQuery.Data {
      // Left null when findScanCopy is missing or JSON null.
      var _findScanCopy: GetScanCopyQuery.FindScanCopy? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The buffering from obj(true) is what lets FindScanCopy rewind and read the object
          // again.
          0 -> _findScanCopy = FindScanCopy.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetScanCopyQuery.Data(
        findScanCopy = _findScanCopy
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetScanCopyQuery.Data,
    ) {
      writer.name("findScanCopy")
      // The same wrapped adapter as in fromJson, so a null findScanCopy is written as JSON null.
      FindScanCopy.obj(true).nullable().toJson(writer, customScalarAdapters, value.findScanCopy)
    }
  }

  object FindScanCopy : Adapter<GetScanCopyQuery.FindScanCopy> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetScanCopyQuery.FindScanCopy {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only __typename is taken on this pass; the loop ends on any other result from
          // selectName.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields.
      reader.rewind()
      // This second read starts again at the top of the buffered object, so it sees __typename
      // again along with the fragment fields.
      val rsCopyFragment = RsCopyFragmentImpl_ResponseAdapter.RsCopyFragment.fromJson(reader,
          customScalarAdapters)
      // The !! on __typename throws if the object lacked that field.
      return GetScanCopyQuery.FindScanCopy(
        __typename = __typename!!,
        rsCopyFragment = rsCopyFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetScanCopyQuery.FindScanCopy,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment fields are written into the same object as __typename, not into a nested
      // object.
      RsCopyFragmentImpl_ResponseAdapter.RsCopyFragment.toJson(writer, customScalarAdapters, value.rsCopyFragment)
    }
  }
}
