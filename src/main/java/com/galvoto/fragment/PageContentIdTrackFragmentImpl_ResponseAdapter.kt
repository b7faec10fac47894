/*
 * Converts PageContentIdTrackFragment between JSON and objects for the Apollo runtime. The page
 * adapter reads the fields by name, in any order, into local variables and then builds the data
 * class, passing each list entry to the Content adapter. Content reads __typename, rewinds the
 * same buffered object and hands it to the ContentIdTrackFragment adapter, so both values come
 * from one JSON object. Writing follows the same path in reverse, using a fixed field order.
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

object PageContentIdTrackFragmentImpl_ResponseAdapter {
  object PageContentIdTrackFragment : Adapter<com.galvoto.fragment.PageContentIdTrackFragment> {
    /**
     * The position of each name in this list is what selectName returns, so the when branches
     * below depend on this exact order, and inserting a name shifts every later branch.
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
        com.galvoto.fragment.PageContentIdTrackFragment {
      var content: List<com.galvoto.fragment.PageContentIdTrackFragment.Content?>? = null
      var first: Boolean? = null
      var last: Boolean? = null
      var number: Int? = null
      var numberOfElements: Int? = null
      var size: Int? = null
      var totalElements: Long? = null
      var totalPages: Int? = null
      // The loop stops once selectName yields an index that no branch below handles.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The outer nullable lets the whole list be null and the inner one allows null entries,
          // while obj(true) buffers each entry object so that Content can rewind it.
          0 -> content = Content.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          1 -> first = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> last = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> number = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> numberOfElements = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> size = IntAdapter.fromJson(reader, customScalarAdapters)
          // totalElements is the only Long field, and the other counts use IntAdapter.
          6 -> totalElements = LongAdapter.fromJson(reader, customScalarAdapters)
          7 -> totalPages = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // content is passed through as it is, possibly null, but every other field uses !!, so JSON
      // that lacks a required key such as "last" throws NullPointerException here even if all the
      // other keys are present.
      return com.galvoto.fragment.PageContentIdTrackFragment(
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
      `value`: com.galvoto.fragment.PageContentIdTrackFragment
    ) {
      // Writes every key in RESPONSE_NAMES order, and content is written even when it is null.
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

  /**
   * Adapts a single list entry, whose JSON object carries both __typename and the fragment's own
   * fields.
   */
  object Content : Adapter<com.galvoto.fragment.PageContentIdTrackFragment.Content> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.PageContentIdTrackFragment.Content {
      var __typename: String? = null
      // This first pass matches only __typename, and the fragment's fields are read in the second
      // pass after the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields are read from the same object, so go back to its start.
      reader.rewind()
      // The rewind above depends on the entry having been read through obj(true), which buffers
      // it.
      val contentIdTrackFragment =
          ContentIdTrackFragmentImpl_ResponseAdapter.ContentIdTrackFragment.fromJson(reader,
          customScalarAdapters)
      // __typename!! throws if the entry omitted __typename.
      return com.galvoto.fragment.PageContentIdTrackFragment.Content(
        __typename = __typename!!,
        contentIdTrackFragment = contentIdTrackFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.PageContentIdTrackFragment.Content
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same open object right after __typename, with
      // no nested object, which mirrors how fromJson reads them.
      ContentIdTrackFragmentImpl_ResponseAdapter.ContentIdTrackFragment.toJson(writer,
          customScalarAdapters, value.contentIdTrackFragment)
    }
  }
}
