/*
 * Converts JSON for a paged album result into PageAlbumFragment and back. The page adapter reads
 * the eight page fields by name, in any order, and hands the content array to the Content adapter.
 * Content reads each element's __typename, then rewinds so the album review fragment adapter can
 * read the same object again. Writing follows the same path in a fixed field order.
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
        "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
        "RedundantModalityModifier", "RedundantVisibilityModifier")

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

internal object PageAlbumFragmentImpl_ResponseAdapter {
  object PageAlbumFragment : Adapter<com.galvoto.fragment.PageAlbumFragment> {
    /**
     * Each name's position here is the branch number that fromJson matches on, so reordering this
     * list without changing the when branches would store values in the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "content",
      "first",
      "last",
      "number",
      "numberOfElements",
      "size",
      "totalElements",
      "totalPages"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.PageAlbumFragment {
      var __content: List<com.galvoto.fragment.PageAlbumFragment.Content?>? = null
      var __first: Boolean? = null
      var __last: Boolean? = null
      var __number: Int? = null
      var __numberOfElements: Int? = null
      var __size: Int? = null
      var __totalElements: Long? = null
      var __totalPages: Int? = null
      while(true) {
        // selectName gives the index of the current key in RESPONSE_NAMES, and any other result
        // ends the loop, so keys may arrive in any order.
        when (reader.selectName(RESPONSE_NAMES)) {
          // The outer nullable allows a null array, list reads the array, the inner nullable
          // allows null elements, and obj(true) reads each element buffered so that
          // Content.fromJson can rewind it.
          0 -> __content = Content.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> __first = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> __last = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> __number = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> __numberOfElements = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> __size = IntAdapter.fromJson(reader, customScalarAdapters)
          // totalElements is read as a Long, so a count such as 3000000000 that exceeds Int range
          // still fits.
          6 -> __totalElements = LongAdapter.fromJson(reader, customScalarAdapters)
          7 -> __totalPages = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field but content is asserted non-null, so a response missing, for example,
      // totalPages throws here instead of building a partial page.
      return com.galvoto.fragment.PageAlbumFragment(
        content = __content,
        first = __first!!,
        last = __last!!,
        number = __number!!,
        numberOfElements = __numberOfElements!!,
        size = __size!!,
        totalElements = __totalElements!!,
        totalPages = __totalPages!!
      )
    }

    /**
     * Writes only names and values, without opening or closing the enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.PageAlbumFragment) {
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

  object Content : Adapter<com.galvoto.fragment.PageAlbumFragment.Content> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.PageAlbumFragment.Content {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns the reader to the start of this buffered element so the fragment adapter reads
      // every field again, __typename included.
      reader.rewind()
      val albumReviewFragment = AlbumReviewFragmentImpl_ResponseAdapter.AlbumReviewFragment.fromJson(reader, customScalarAdapters)
      return com.galvoto.fragment.PageAlbumFragment.Content(
        __typename = __typename!!,
        albumReviewFragment = albumReviewFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        com.galvoto.fragment.PageAlbumFragment.Content) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are written into the same object as __typename rather than nested
      // under another key, matching how fromJson reads them.
      AlbumReviewFragmentImpl_ResponseAdapter.AlbumReviewFragment.toJson(writer, customScalarAdapters, value.albumReviewFragment)
    }
  }
}
