/*
 * Converts the JSON of a paged list of album assets to and from PageAlbumAssetFragment. The page
 * adapter reads the content array and seven required paging fields, passing each array element to
 * the Content adapter. Content reads __typename, rewinds over the buffered element, and has
 * AlbumAssetFragmentImpl_ResponseAdapter parse it again into the embedded AlbumAssetFragment.
 * Writing emits __typename and then the fragment's fields into the same object.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PageAlbumAssetFragmentImpl_ResponseAdapter {
  object PageAlbumAssetFragment : Adapter<com.galvoto.fragment.PageAlbumAssetFragment> {
    /**
     * The index of each name here is what selectName returns, matching the when branches 0 to 7.
     */
    private val RESPONSE_NAMES = listOf("content", "first", "last", "number", "numberOfElements", "size", "totalElements", "totalPages")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.PageAlbumAssetFragment {
      var content: List<com.galvoto.fragment.PageAlbumAssetFragment.Content?>? = null
      var first: Boolean? = null
      var last: Boolean? = null
      var number: Int? = null
      var numberOfElements: Int? = null
      var size: Int? = null
      var totalElements: Long? = null
      var totalPages: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Adapters wrap from the inside out: each element is buffered and may be null, and the
          // whole list may also be null. So "content": [null, {…}] gives a two-item list whose
          // first item is null, while "content": null gives a null list.
          0 -> content = Content.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> first = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> last = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> number = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> numberOfElements = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> size = IntAdapter.fromJson(reader, customScalarAdapters)
          // totalElements is read as a Long, while the other counters are read as Ints.
          6 -> totalElements = LongAdapter.fromJson(reader, customScalarAdapters)
          7 -> totalPages = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field except content is required. If any of the seven was missing, its !! throws a
      // NullPointerException and no page is built.
      return com.galvoto.fragment.PageAlbumAssetFragment(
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

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.PageAlbumAssetFragment) {
      writer.name("content")
      // Uses the same adapter chain as fromJson, so a null list is written as null and each null
      // element is written as null inside the array.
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

  object Content : Adapter<com.galvoto.fragment.PageAlbumAssetFragment.Content> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.PageAlbumAssetFragment.Content {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without rewinding, the fragment adapter would start after __typename and miss the fields
      // already passed. This relies on the element having been buffered by obj(true).
      reader.rewind()
      val albumAssetFragment = AlbumAssetFragmentImpl_ResponseAdapter.AlbumAssetFragment.fromJson(reader, customScalarAdapters)
      return com.galvoto.fragment.PageAlbumAssetFragment.Content(
        __typename = __typename!!,
        albumAssetFragment = albumAssetFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.PageAlbumAssetFragment.Content) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes into the object already opened by the obj wrapper around Content, so the asset
      // fields follow __typename in the same JSON object.
      AlbumAssetFragmentImpl_ResponseAdapter.AlbumAssetFragment.toJson(writer, customScalarAdapters, value.albumAssetFragment)
    }
  }
}
