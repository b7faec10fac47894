/*
 * Converts the album asset page between JSON and its data class. fromJson collects each known key
 * into a nullable local, then builds the object. toJson writes the same keys in the same order.
 * Each content element goes through the Content adapter, which reads __typename, rewinds, and
 * passes the same object to the asset list fragment adapter.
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

object PageAlbumAssetListFragmentImpl_ResponseAdapter {
  object PageAlbumAssetListFragment : Adapter<com.galvoto.fragment.PageAlbumAssetListFragment> {
    /**
     * A key's position here is the index selectName returns, so reordering entries would route
     * values into the wrong locals in the when below.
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
        com.galvoto.fragment.PageAlbumAssetListFragment {
      // Locals start null so that a field absent from the JSON can be detected when the result is
      // built.
      var _first: Boolean? = null
      var _last: Boolean? = null
      var _number: Int? = null
      var _numberOfElements: Int? = null
      var _size: Int? = null
      var _totalElements: Long? = null
      var _totalPages: Int? = null
      var _content: List<com.galvoto.fragment.PageAlbumAssetListFragment.Content?>? = null
      while (true) {
        // For example the key totalElements gives 5 and is read as a Long, while the other
        // counters are Int; the loop stops on any result the branches do not list.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _first = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _last = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _number = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _numberOfElements = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _size = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _totalElements = LongAdapter.fromJson(reader, customScalarAdapters)
          6 -> _totalPages = IntAdapter.fromJson(reader, customScalarAdapters)
          // The inner nullable lets a single element be JSON null and the outer one lets the whole
          // list be null; obj(true) buffers each element object so that Content.fromJson can
          // rewind it.
          7 -> _content = Content.obj(true).nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field except content must have appeared in the JSON, or !! throws
      // NullPointerException; a missing content simply stays null.
      return com.galvoto.fragment.PageAlbumAssetListFragment(
        first = _first!!,
        last = _last!!,
        number = _number!!,
        numberOfElements = _numberOfElements!!,
        size = _size!!,
        totalElements = _totalElements!!,
        totalPages = _totalPages!!,
        content = _content
      )
    }

    /**
     * Writes only name and value pairs in RESPONSE_NAMES order, without opening or closing the
     * enclosing object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.PageAlbumAssetListFragment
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

  object Content : Adapter<com.galvoto.fragment.PageAlbumAssetListFragment.Content> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * The fragment adapter sees the whole element object again after the rewind, including the
     * __typename already read here.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.PageAlbumAssetListFragment.Content {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields are read from the same object, so start over
      reader.rewind()
      val _fragment_albumAssetListFragment =
          AlbumAssetListFragmentImpl_ResponseAdapter.AlbumAssetListFragment.fromJson(reader,
          customScalarAdapters)
      // A missing __typename makes !! throw NullPointerException.
      return com.galvoto.fragment.PageAlbumAssetListFragment.Content(
        __typename = _typename!!,
        albumAssetListFragment = _fragment_albumAssetListFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.PageAlbumAssetListFragment.Content
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No key is written before this call, so the fragment's fields continue the object that
      // already holds __typename instead of nesting under a name.
      AlbumAssetListFragmentImpl_ResponseAdapter.AlbumAssetListFragment.toJson(writer,
          customScalarAdapters, value.albumAssetListFragment)
    }
  }
}
