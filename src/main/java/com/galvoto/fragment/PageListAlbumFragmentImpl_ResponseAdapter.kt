/*
 * Converts the JSON of a paged album list to and from PageListAlbumFragment.
 * PageListAlbumFragment.fromJson reads the paging counters and hands each element of the content
 * array to Content. Content takes the element's __typename, then rewinds so the album list
 * fragment adapter can read the same object again. toJson writes the same fields in the same
 * order, and Content puts __typename and the fragment's own fields into one shared JSON object.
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

object PageListAlbumFragmentImpl_ResponseAdapter {
  object Content : Adapter<com.galvoto.fragment.PageListAlbumFragment.Content> {
    /**
     * Only __typename is matched here; the element's other fields are left for the fragment
     * adapter, which reads them after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.PageListAlbumFragment.Content {
      var __typename: String? = null
      while (true) {
        // selectName gives the index in RESPONSE_NAMES of the next field; the else branch ends the
        // loop once no listed name remains.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from the start
      reader.rewind()
      // The rewind works because content elements are read through obj(true), which buffers each
      // element so the reader can return to its start.
      val albumListFragment =
          com.galvoto.fragment.AlbumListFragmentImpl_ResponseAdapter.AlbumListFragment.fromJson(reader, customScalarAdapters)

      // __typename!! throws a NullPointerException when the element had no __typename field.
      return com.galvoto.fragment.PageListAlbumFragment.Content(
        __typename = __typename!!,
        albumListFragment = albumListFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.PageListAlbumFragment.Content,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // There is no beginObject or endObject here, so the fragment's fields land in the same JSON
      // object as __typename; the obj wrapper opens and closes that object.
      com.galvoto.fragment.AlbumListFragmentImpl_ResponseAdapter.AlbumListFragment.toJson(writer, customScalarAdapters, value.albumListFragment)
    }
  }

  object PageListAlbumFragment : Adapter<com.galvoto.fragment.PageListAlbumFragment> {
    /**
     * Order matters: selectName returns positions in this list, and the when branches below map 0
     * to content through 7 to totalPages.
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

    /**
     * Expects the reader to be inside the object already and accepts fields in any order; a field
     * absent from the JSON stays null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            com.galvoto.fragment.PageListAlbumFragment {
      var content: List<com.galvoto.fragment.PageListAlbumFragment.Content?>? = null
      var first: Boolean? = null
      var last: Boolean? = null
      var number: Int? = null
      var numberOfElements: Int? = null
      var size: Int? = null
      var totalElements: Long? = null
      var totalPages: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The inner nullable allows null elements and the outer one a null array, so [null,
          // {...}] gives a list starting with null, and JSON null leaves content null.
          0 -> content =
              Content.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> first = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> last = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> number = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> numberOfElements = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> size = IntAdapter.fromJson(reader, customScalarAdapters)
          // Only totalElements is read as Long, so totals above 2147483647 still fit.
          6 -> totalElements = LongAdapter.fromJson(reader, customScalarAdapters)
          7 -> totalPages = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Each flag and counter is required, and a missing one throws through !!; content alone may
      // stay null.
      return com.galvoto.fragment.PageListAlbumFragment(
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

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.PageListAlbumFragment,
    ) {
      // Uses the same adapter chain as fromJson, so a null list or null elements are written as
      // JSON null.
      writer.name("content")
      Content.obj(true).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.content)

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
