/*
 * Reads and writes a page of RsCopy results as JSON for PageRsCopiesFragment. The page adapter
 * matches each key against RESPONSE_NAMES and sends the content array, one element at a time,
 * through Content. Content reads __typename and then rewinds so that
 * RsCopyFragmentImpl_ResponseAdapter can parse the same element. Writing goes the other way,
 * emitting names and values into an object the caller has opened, with content written last.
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

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object PageRsCopiesFragmentImpl_ResponseAdapter {
  object Content : Adapter<com.galvoto.fragment.PageRsCopiesFragment.Content> {
    /**
     * Index 0 is the only value that the when below acts on.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.PageRsCopiesFragment.Content {
      // A missing __typename leaves this null, and the !! below then throws.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this rewind, RsCopyFragment would start past the fields already consumed.
      // Rewinding needs the buffered object that Content.obj(true) provides.
      reader.rewind()
      // The rewound reader is passed on, so RsCopyFragment reads this element's fields starting
      // from its first key.
      val rsCopyFragment = RsCopyFragmentImpl_ResponseAdapter.RsCopyFragment.fromJson(reader,
          customScalarAdapters)
      return com.galvoto.fragment.PageRsCopiesFragment.Content(
        __typename = __typename!!,
        rsCopyFragment = rsCopyFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.PageRsCopiesFragment.Content
    ) {
      // The surrounding obj() adapter owns the object braces, so __typename and the fragment's
      // fields share one object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // This is written after __typename, so the fragment's fields follow it in the same JSON
      // object.
      RsCopyFragmentImpl_ResponseAdapter.RsCopyFragment.toJson(writer, customScalarAdapters, value.rsCopyFragment)
    }
  }

  object PageRsCopiesFragment : Adapter<com.galvoto.fragment.PageRsCopiesFragment> {
    /**
     * Each name's index is the selectName result that the when branches match, from first at 0 to
     * content at 7. Reordering one side without the other assigns values to the wrong fields.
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

    /**
     * The reader must already be inside the page object, since no beginObject call is made here.
     * Keys are consumed until selectName returns a result outside 0 to 7.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.PageRsCopiesFragment {
      var first: Boolean? = null
      var last: Boolean? = null
      var number: Int? = null
      var numberOfElements: Int? = null
      var size: Int? = null
      var totalElements: Long? = null
      var totalPages: Int? = null
      var content: List<com.galvoto.fragment.PageRsCopiesFragment.Content?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> first = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> last = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> number = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> numberOfElements = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> size = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> totalElements = LongAdapter.fromJson(reader, customScalarAdapters)
          6 -> totalPages = IntAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each element so that Content can rewind it. The two nullable() calls
          // let both the array and its items be null, so [null, {...}] gives a two-item list with
          // null first.
          7 -> content =
              Content.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field except content goes through !!, so a page missing any counter or flag fails
      // with a NullPointerException.
      return com.galvoto.fragment.PageRsCopiesFragment(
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
      value: com.galvoto.fragment.PageRsCopiesFragment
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
      // totalElements is written with LongAdapter, as fromJson reads it, so values above
      // 2,147,483,647 are kept intact.
      LongAdapter.toJson(writer, customScalarAdapters, value.totalElements)

      writer.name("totalPages")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalPages)

      writer.name("content")
      // A null content is written as JSON null, and obj() wraps each non-null element in its own
      // object.
      Content.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.content)
    }
  }
}
