/*
 * Converts between the JSON of one page of results and PageBulkFragment, in both directions,
 * through Apollo's Adapter interface. PageBulkFragment reads and writes the page fields and hands
 * each item of the content array to Content. Content reads __typename, rewinds the same object and
 * passes it whole to BulkFragment's adapter. Reading depends on a reader that can rewind inside
 * each item, which the obj(true) wrapping on content asks for.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PageBulkFragmentImpl_ResponseAdapter {
  /**
   * Each page item carries its __typename and, in the same JSON object, the fields that
   * BulkFragmentImpl_ResponseAdapter reads; both end up in one Content.
   */
  object Content : Adapter<com.galvoto.fragment.PageBulkFragment.Content> {
    /**
     * Only __typename is picked out in this pass, so selectName gives it index 0.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.PageBulkFragment.Content {
      var __typename: String? = null
      // The loop keeps reading while selectName matches __typename and stops at the first result
      // other than 0.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Re-read the same object to parse the embedded fragment fields
      reader.rewind()
      // After the rewind the bulk fields are read from the start of the object, not from where the
      // loop stopped.
      val bulkFragment = BulkFragmentImpl_ResponseAdapter.BulkFragment.fromJson(reader,
          customScalarAdapters)
      // __typename!! throws if the item had no __typename or a null one, so one bad item fails the
      // read of the whole page.
      return com.galvoto.fragment.PageBulkFragment.Content(
        __typename = __typename!!,
        bulkFragment = bulkFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.PageBulkFragment.Content
    ) {
      // There is no beginObject or endObject here: the obj wrapper around Content opens the
      // object, and __typename and the fragment's fields are written flat into it.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BulkFragmentImpl_ResponseAdapter.BulkFragment.toJson(writer, customScalarAdapters,
          value.bulkFragment)
    }
  }

  object PageBulkFragment : Adapter<com.galvoto.fragment.PageBulkFragment> {
    /**
     * The order of this list fixes the index selectName returns, and the when branches below match
     * on those indexes; reordering one without the other assigns values to the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "content",
      "first",
      "last",
      "number",
      "numberOfElements",
      "size",
      "totalElements",
      "totalPages"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.PageBulkFragment {
      // Every local starts as null, so after the loop a non-null value shows that its key was
      // present.
      var content: List<com.galvoto.fragment.PageBulkFragment.Content?>? = null
      var first: Boolean? = null
      var last: Boolean? = null
      var number: Int? = null
      var numberOfElements: Int? = null
      var size: Int? = null
      var totalElements: Long? = null
      var totalPages: Int? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Read from the inside out: each item is a buffered object that may be null, the items
          // form a list, and the list itself may be null. For example [null, {...}] gives a
          // two-element list whose first entry is null, and a JSON null gives content = null.
          0 -> content =
              Content.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> first = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> last = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> number = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> numberOfElements = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> size = IntAdapter.fromJson(reader, customScalarAdapters)
          // totalElements is the only count read as a Long.
          6 -> totalElements = LongAdapter.fromJson(reader, customScalarAdapters)
          7 -> totalPages = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // content may stay null, but every other field is asserted with !!, so an absent or null
      // first, last, number, numberOfElements, size, totalElements or totalPages throws here.
      return com.galvoto.fragment.PageBulkFragment(
        content = content,
        first = first!!,
        last = last!!,
        number = number!!,
        numberOfElements = numberOfElements!!,
        size = size!!,
        totalElements = totalElements!!,
        totalPages = totalPages!!
      )
    }

    /**
     * Writes the page fields in RESPONSE_NAMES order; content is always written, as a JSON null
     * when the list is null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.PageBulkFragment
    ) {
      writer.name("content")
      Content.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.content)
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
    }
  }
}
