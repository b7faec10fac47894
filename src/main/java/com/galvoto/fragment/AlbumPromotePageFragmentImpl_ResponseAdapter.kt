/*
 * Converts the JSON of one page of album promotions to and from Kotlin objects, for use with the
 * Apollo library. The outer adapter reads the page's counters and its content list. It hands each
 * list item to Content. Content reads the item's __typename, rewinds the same buffered object, and
 * lets AlbumPromoteFragmentImpl_ResponseAdapter read it again as a whole. Writing takes the same
 * path in reverse, emitting fields in a fixed order.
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

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_PARAMETER", "RedundantExplicitType",
        "LocalVariableName", "RedundantVisibilityModifier", "RedundantUnitReturnType",
        "REDUNDANT_PROJECTION", "REDUNDANT_PROJECTION")

object AlbumPromotePageFragmentImpl_ResponseAdapter {
  object AlbumPromotePageFragment : Adapter<com.galvoto.fragment.AlbumPromotePageFragment> {
    /**
     * The position of each name here is the index matched in fromJson's when, so "size" is 5 and
     * lands in size; reordering this list without renumbering the branches stores values in the
     * wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf<String>(
        "content",
        "first",
        "last",
        "number",
        "numberOfElements",
        "size",
        "totalElements",
        "totalPages"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.AlbumPromotePageFragment {
      // Every field starts null so that fields can arrive in any order, and one never read stays
      // null for the checks below.
      var content: List<com.galvoto.fragment.AlbumPromotePageFragment.Content?>? = null
      var first: kotlin.Boolean? = null
      var last: kotlin.Boolean? = null
      var number: kotlin.Int? = null
      var numberOfElements: kotlin.Int? = null
      var size: kotlin.Int? = null
      var totalElements: kotlin.Long? = null
      var totalPages: kotlin.Int? = null

      while(true) {
        // selectName gives the next field's position in RESPONSE_NAMES, and any result outside
        // 0..7 ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // This reads a nullable list of nullable items, and obj(true) buffers each item so
          // Content.fromJson can rewind within it.
          0 -> content = Content.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters = customScalarAdapters)
          1 -> first = BooleanAdapter.fromJson(reader, customScalarAdapters = customScalarAdapters)
          2 -> last = BooleanAdapter.fromJson(reader, customScalarAdapters = customScalarAdapters)
          3 -> number = IntAdapter.fromJson(reader, customScalarAdapters = customScalarAdapters)
          4 -> numberOfElements = IntAdapter.fromJson(reader, customScalarAdapters = customScalarAdapters)
          5 -> size = IntAdapter.fromJson(reader, customScalarAdapters = customScalarAdapters)
          // Only totalElements is a Long, so it can hold counts past Int range while the other
          // counters stay Int.
          6 -> totalElements = LongAdapter.fromJson(reader, customScalarAdapters = customScalarAdapters)
          7 -> totalPages = IntAdapter.fromJson(reader, customScalarAdapters = customScalarAdapters)
          else -> break
        }
      }

      // Only content may stay null; if any other field was absent or JSON null, its !! throws
      // NullPointerException.
      return com.galvoto.fragment.AlbumPromotePageFragment(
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

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.AlbumPromotePageFragment) {
      // Every field is written in a fixed order, and a null content goes through the nullable
      // wrapper rather than being skipped.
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

  object Content : Adapter<com.galvoto.fragment.AlbumPromotePageFragment.Content> {
    val RESPONSE_NAMES: List<String> = listOf<String>(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.AlbumPromotePageFragment.Content {
      var __typename: String? = null

      // The loop ends at the first result other than 0, so __typename is the only field this pass
      // keeps.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters = customScalarAdapters)
          else -> break
        }
      }

      // Rewind returns to the start of the buffered object so the fragment adapter reads every
      // field again, including __typename; this depends on the caller's obj(true).
      reader.rewind()
      val albumPromoteFragment = AlbumPromoteFragmentImpl_ResponseAdapter.AlbumPromoteFragment.fromJson(reader, customScalarAdapters = customScalarAdapters)

      // __typename is required, so an item without it throws here after the fragment was already
      // read.
      return com.galvoto.fragment.AlbumPromotePageFragment.Content(
        __typename = __typename!!,
        albumPromoteFragment = albumPromoteFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.AlbumPromotePageFragment.Content) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields follow __typename inside the same JSON object, with no extra name or
      // nesting.
      AlbumPromoteFragmentImpl_ResponseAdapter.AlbumPromoteFragment.toJson(writer, customScalarAdapters, value.albumPromoteFragment)
    }
  }
}
