/*
 * Converts the JSON response of GetRsCopiesQuery to and from its Kotlin model. Data handles the
 * single listScanCopies field and passes its object to ListScanCopies. ListScanCopies reads
 * __typename, rewinds the buffered object, and reads it again through the page fragment adapter.
 * Writing follows the same path, putting __typename and the fragment fields into one JSON object.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetRsCopiesQuery
import com.galvoto.fragment.PageRsCopiesFragmentImpl_ResponseAdapter

object GetRsCopiesQuery_ResponseAdapter {
  object Data : Adapter<GetRsCopiesQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("listScanCopies")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetRsCopiesQuery.Data {
      // Stays null if the field never comes up or holds JSON null, so Data is built with
      // listScanCopies set to null.
      var _listScanCopies: GetRsCopiesQuery.ListScanCopies? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole object, which lets ListScanCopies rewind and read it a
          // second time; nullable() lets a JSON null through as null.
          0 -> _listScanCopies = ListScanCopies.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetRsCopiesQuery.Data(
        listScanCopies = _listScanCopies
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetRsCopiesQuery.Data,
    ) {
      writer.name("listScanCopies")
      ListScanCopies.obj(true).nullable().toJson(writer, customScalarAdapters, value.listScanCopies)
    }
  }

  object ListScanCopies : Adapter<GetRsCopiesQuery.ListScanCopies> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetRsCopiesQuery.ListScanCopies {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields.
      reader.rewind()
      // The fragment adapter reads the whole object again, __typename included, so this step
      // relies on the buffering set up by obj(true) in Data.
      val pageRsCopiesFragment = PageRsCopiesFragmentImpl_ResponseAdapter.PageRsCopiesFragment.fromJson(reader,
          customScalarAdapters)
      // __typename!! throws if the object had no __typename field.
      return GetRsCopiesQuery.ListScanCopies(
        __typename = __typename!!,
        pageRsCopiesFragment = pageRsCopiesFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetRsCopiesQuery.ListScanCopies,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment fields go straight after __typename into the same object that the obj wrapper
      // opened, so no nested object appears for the fragment.
      PageRsCopiesFragmentImpl_ResponseAdapter.PageRsCopiesFragment.toJson(writer, customScalarAdapters, value.pageRsCopiesFragment)
    }
  }
}
