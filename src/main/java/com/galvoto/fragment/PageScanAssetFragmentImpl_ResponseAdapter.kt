/*
 * Turns the JSON of a paged scan-asset result into a PageScanAssetFragment and writes it back for
 * the Apollo GraphQL runtime. PageScanAssetFragment reads the page counters by field name and
 * passes the content array to Content. That array is wrapped so each element is buffered and may
 * be null, and the array itself may be null. Content reads only __typename, rewinds the buffered
 * element, and lets the ScanAssetFragment adapter read the same fields again. On write, fields go
 * out in RESPONSE_NAMES order, and the wrapping obj adapter opens and closes each element's JSON
 * object.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PageScanAssetFragmentImpl_ResponseAdapter {
  object Content : Adapter<com.galvoto.fragment.PageScanAssetFragment.Content> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.PageScanAssetFragment.Content {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding works because obj(true) in PageScanAssetFragment buffers each element; without
      // it the ScanAssetFragment adapter would start after the fields already consumed.
      reader.rewind()
      val scanAssetFragment =
          ScanAssetFragmentImpl_ResponseAdapter.ScanAssetFragment.fromJson(reader,
          customScalarAdapters)
      // The !! throws a NullPointerException when the element has no __typename or a null one.
      return com.galvoto.fragment.PageScanAssetFragment.Content(
        __typename = __typename!!,
        scanAssetFragment = scanAssetFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.PageScanAssetFragment.Content
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's own fields go into the same JSON object right after __typename, so the
      // element stays flat instead of nesting the fragment.
      ScanAssetFragmentImpl_ResponseAdapter.ScanAssetFragment.toJson(writer, customScalarAdapters,
          value.scanAssetFragment)
    }
  }

  object PageScanAssetFragment : Adapter<com.galvoto.fragment.PageScanAssetFragment> {
    /**
     * Each name's position is the index selectName returns, so the when branches in fromJson must
     * change whenever this list is reordered.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "first",
      "last",
      "number",
      "numberOfElements",
      "size",
      "totalElements",
      "totalPages",
      "content"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.PageScanAssetFragment {
      var first: Boolean? = null
      var last: Boolean? = null
      var number: Int? = null
      var numberOfElements: Int? = null
      var size: Int? = null
      var totalElements: Long? = null
      var totalPages: Int? = null
      var content: List<com.galvoto.fragment.PageScanAssetFragment.Content?>? = null
      while (true) {
        // Fields may arrive in any order: for {"last":false,"first":true} selectName returns 1 and
        // then 0, and both variables get set.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> first = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> last = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> number = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> numberOfElements = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> size = IntAdapter.fromJson(reader, customScalarAdapters)
          // totalElements is read as a Long, so a count above 2,147,483,647 fits, while totalPages
          // and the other counters are Int.
          5 -> totalElements = LongAdapter.fromJson(reader, customScalarAdapters)
          6 -> totalPages = IntAdapter.fromJson(reader, customScalarAdapters)
          // The chain reads an optional array of optional objects: a JSON null for the array
          // leaves content null, and a null element becomes a null entry.
          7 -> content =
              Content.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Every flag and counter is required, so a missing or null one makes its !! throw, while
      // content alone may stay null.
      return com.galvoto.fragment.PageScanAssetFragment(
        first = first!!,
        last = last!!,
        number = number!!,
        numberOfElements = numberOfElements!!,
        size = size!!,
        totalElements = totalElements!!,
        totalPages = totalPages!!,
        content = content
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.PageScanAssetFragment
    ) {
      writer.name("first")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.first)
      writer.name("last")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.last)
      writer.name("number")
      IntAdapter.toJson(writer, customScalarAdapters, value.number)
      writer.name("numberOfElements")
      IntAdapter.toJson(writer, customScalarAdapters, value.numberOfElements)
      writer.name("size")
      IntAdapter.toJson(writer, customScalarAdapters, value.size)
      writer.name("totalElements")
      LongAdapter.toJson(writer, customScalarAdapters, value.totalElements)
      writer.name("totalPages")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalPages)
      writer.name("content")
      Content.obj(true).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.content)
    }
  }
}
