/*
 * Maps JSON to and from a PageTracksFragment whose content items each wrap a TrackFragment. The
 * outer adapter collects the paging numbers and the content list by index, then assembles the data
 * class. Each list element goes through Content, which takes only __typename itself, rewinds, and
 * has TrackFragmentImpl_ResponseAdapter read the same item in full. Output writes the paging
 * fields, then content, and each item is written as its typename followed by the TrackFragment
 * fields.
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

object PageTracksFragmentImpl_ResponseAdapter {
  /**
   * Reads and writes PageTracksFragment: first, last, number, numberOfElements, size,
   * totalElements, totalPages and content.
   */
  object PageTracksFragment : Adapter<com.galvoto.fragment.PageTracksFragment> {
    /**
     * Here content comes last, so its index is 7, not 0 as in the preferences page adapter. The
     * when arms in fromJson are numbered to this order and must change with it.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "first",
      "last",
      "number",
      "numberOfElements",
      "size",
      "totalElements",
      "totalPages",
      "content",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.PageTracksFragment {
      // Nulls mark fields not yet seen. Every field but _content must be filled by the time the
      // loop ends.
      var _first: Boolean? = null
      var _last: Boolean? = null
      var _number: Int? = null
      var _numberOfElements: Int? = null
      var _size: Int? = null
      var _totalElements: Long? = null
      var _totalPages: Int? = null
      var _content: List<com.galvoto.fragment.PageTracksFragment.Content?>? = null
      // Each pass consumes one known field. An index outside 0 to 7 reaches else, which leaves the
      // loop with whatever has been collected so far.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _first = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _last = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _number = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _numberOfElements = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _size = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _totalElements = LongAdapter.fromJson(reader, customScalarAdapters)
          6 -> _totalPages = IntAdapter.fromJson(reader, customScalarAdapters)
          // The outer nullable lets the whole content field be null, list reads the array, and the
          // inner nullable lets single elements be null. obj(true) buffers each element, so
          // Content.fromJson can rewind over it.
          7 -> _content = Content.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Every !! here throws NullPointerException when its field was absent or null, so one
      // missing paging value rejects the whole page. Content alone passes through unchecked.
      return com.galvoto.fragment.PageTracksFragment(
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

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.PageTracksFragment,
    ) {
      // The fields are written in the same order as RESPONSE_NAMES. A null content is written as a
      // JSON null rather than left out.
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
      Content.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.content)
    }
  }

  /**
   * Reads and writes one content item: its __typename plus the TrackFragment fields, which are
   * read again from the rewound reader.
   */
  object Content : Adapter<com.galvoto.fragment.PageTracksFragment.Content> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.PageTracksFragment.Content {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The loop has already moved past __typename, and possibly past other fields. Rewinding lets
      // TrackFragment read this item from its beginning rather than from the point where the loop
      // stopped.
      reader.rewind()
      val trackFragment =
          TrackFragmentImpl_ResponseAdapter.TrackFragment.fromJson(reader, customScalarAdapters)
      // The !! on __typename makes an item without a typename fail, even when its TrackFragment
      // fields were all present.
      return com.galvoto.fragment.PageTracksFragment.Content(
        __typename = __typename!!,
        trackFragment = trackFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.PageTracksFragment.Content,
    ) {
      // The typename is written first and the TrackFragment fields follow in the same object. This
      // method opens no object of its own.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TrackFragmentImpl_ResponseAdapter.TrackFragment.toJson(writer, customScalarAdapters,
          value.trackFragment)
    }
  }
}
