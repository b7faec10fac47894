/*
 * Converts between JSON and a page of items that carry TrackPreferencesContractFragment data. The
 * page adapter reads the page object's fields by their index in RESPONSE_NAMES and passes the
 * content array to the Content adapter one element at a time. It builds the data class once the
 * object ends. Each Content item is read twice: first for its __typename, then, after a rewind, in
 * full by the TrackPreferencesContractFragment adapter, whose result is stored beside the
 * typename. Writing follows the same path in reverse, with fields in a fixed order.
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

object PageTrackPreferencesContractFragmentImpl_ResponseAdapter {
  /**
   * Reads and writes PageTrackPreferencesContractFragment: content, first, last, number,
   * numberOfElements, size, totalElements and totalPages.
   */
  object PageTrackPreferencesContractFragment :
      Adapter<com.galvoto.fragment.PageTrackPreferencesContractFragment> {
    /**
     * The position of each name here is the index selectName returns, so it must match the
     * numbered arms in fromJson. Reordering or inserting a name without renumbering those arms
     * sends values into the wrong variables; for example, moving "first" ahead of "content" would
     * put a Boolean through the list adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "content",
      "first",
      "last",
      "number",
      "numberOfElements",
      "size",
      "totalElements",
      "totalPages",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.PageTrackPreferencesContractFragment {
      // Each field starts as null so the code can tell a field that never appeared from one that
      // did. Only content may stay null; the rest are asserted with !! when the result is built.
      var _content: List<com.galvoto.fragment.PageTrackPreferencesContractFragment.Content?>? = null
      var _first: Boolean? = null
      var _last: Boolean? = null
      var _number: Int? = null
      var _numberOfElements: Int? = null
      var _size: Int? = null
      var _totalElements: Long? = null
      var _totalPages: Int? = null
      // Fields may arrive in any order. The loop runs until selectName gives an index with no arm
      // here, and that ends the reading of this object.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Read right to left, the chain is a nullable list of nullable Content objects. So
          // "content": null leaves _content null, and [null, {...}] gives a two-element list whose
          // first element is null. The true passed to obj asks for each item to be buffered, which
          // is what allows Content.fromJson to rewind.
          0 -> _content = Content.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _first = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _last = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _number = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _numberOfElements = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _size = IntAdapter.fromJson(reader, customScalarAdapters)
          6 -> _totalElements = LongAdapter.fromJson(reader, customScalarAdapters)
          7 -> _totalPages = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If first, last, number, numberOfElements, size, totalElements or totalPages is missing,
      // its !! throws NullPointerException. The whole page then fails instead of getting default
      // values.
      return com.galvoto.fragment.PageTrackPreferencesContractFragment(
        content = _content,
        first = _first!!,
        last = _last!!,
        number = _number!!,
        numberOfElements = _numberOfElements!!,
        size = _size!!,
        totalElements = _totalElements!!,
        totalPages = _totalPages!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.PageTrackPreferencesContractFragment,
    ) {
      // Every field is written, content included even when it is null. The order is fixed and need
      // not match the order in which the fields were read.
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

  /**
   * Reads and writes one content item: its __typename plus the TrackPreferencesContractFragment
   * fields, which are read again from the rewound reader.
   */
  object Content : Adapter<com.galvoto.fragment.PageTrackPreferencesContractFragment.Content> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.PageTrackPreferencesContractFragment.Content {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns the reader to the start of this item, so the fragment adapter below sees
      // all of the item's fields, including the ones the loop above skipped over. Without it, the
      // fragment would be read from wherever the loop stopped.
      reader.rewind()
      val trackPreferencesContractFragment =
          TrackPreferencesContractFragmentImpl_ResponseAdapter.TrackPreferencesContractFragment.fromJson(reader,
          customScalarAdapters)
      // __typename is required: an item without it throws here even though its fragment has
      // already been read.
      return com.galvoto.fragment.PageTrackPreferencesContractFragment.Content(
        __typename = __typename!!,
        trackPreferencesContractFragment = trackPreferencesContractFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.PageTrackPreferencesContractFragment.Content,
    ) {
      // No beginObject or endObject call appears here. The typename and then the fragment's fields
      // all go into the one object the caller has opened for this item.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TrackPreferencesContractFragmentImpl_ResponseAdapter.TrackPreferencesContractFragment.toJson(writer,
          customScalarAdapters, value.trackPreferencesContractFragment)
    }
  }
}
