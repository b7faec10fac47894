/*
 * Converts PageBulkContractsFragment to and from JSON for the Apollo runtime. The page adapter
 * reads each field by name, then hands each entry to the Content adapter. Content reads
 * __typename, rewinds the same buffered object, and lets the BulkContractFragment adapter read it
 * again into a nested value. Writing takes the same path in reverse, so the fragment's fields land
 * in the same JSON object as __typename.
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

object PageBulkContractsFragmentImpl_ResponseAdapter {
  object PageBulkContractsFragment : Adapter<com.galvoto.fragment.PageBulkContractsFragment> {
    /**
     * The position of each name in this list is the index that selectName returns and that the
     * when branches in fromJson match on.
     */
    val RESPONSE_NAMES: List<String> = listOf("content", "first", "last", "number", "numberOfElements", "size", "totalElements", "totalPages")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.PageBulkContractsFragment {
      // Every field starts as null, so a key that never appears in the response stays null until
      // the object is built.
      var content: List<com.galvoto.fragment.PageBulkContractsFragment.Content?>? = null
      var first: Boolean? = null
      var last: Boolean? = null
      var number: Int? = null
      var numberOfElements: Int? = null
      var size: Int? = null
      var totalElements: Long? = null
      var totalPages: Int? = null

      // The loop reads keys in whatever order they arrive and stops once selectName returns an
      // index outside 0..7.
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // The outer nullable allows a null content value, and the inner nullable allows null
          // entries. For example, [null, {...}] gives a list holding null and one Content.
          // obj(true) buffers each entry so that Content.fromJson can rewind it.
          0 -> content = Content.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> first = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> last = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> number = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> numberOfElements = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> size = IntAdapter.fromJson(reader, customScalarAdapters)
          6 -> totalElements = LongAdapter.fromJson(reader, customScalarAdapters)
          7 -> totalPages = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // content may stay null, but the !! calls throw NullPointerException if any other field was
      // missing or null.
      return com.galvoto.fragment.PageBulkContractsFragment(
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
     * Writes the fields in a fixed order with the same adapter chains as fromJson, so the output
     * can be read back by it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.PageBulkContractsFragment) {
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

  object Content : Adapter<com.galvoto.fragment.PageBulkContractsFragment.Content> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads a single entry. It depends on the reader being buffered, which obj(true) in the page
     * adapter provides.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.PageBulkContractsFragment.Content {
      var __typename: String? = null

      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns the reader to the start of this entry, so the fragment adapter sees
      // every field, including those the loop above skipped.
      reader.rewind()
      val bulkContractFragment = BulkContractFragmentImpl_ResponseAdapter.BulkContractFragment.fromJson(reader, customScalarAdapters)
      return com.galvoto.fragment.PageBulkContractsFragment.Content(
        __typename = __typename!!,
        bulkContractFragment = bulkContractFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.PageBulkContractsFragment.Content) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No new object is opened here, so the fragment's fields are written next to __typename
      // inside the enclosing object.
      BulkContractFragmentImpl_ResponseAdapter.BulkContractFragment.toJson(writer, customScalarAdapters, value.bulkContractFragment)
    }
  }
}
