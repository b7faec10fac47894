/*
 * Converts page-of-tracks fragments between JSON and Kotlin objects. The page adapter reads its
 * named fields in any order and hands each list entry to the Content adapter. Content reads the
 * type name, then rewinds the reader so the track-fragment adapter can parse the same JSON object
 * again from its start. Writing mirrors this: page fields in a fixed order, then each entry's type
 * name followed by the track fragment's fields inside one object.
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

public object PageRsTracksFragmentImpl_ResponseAdapter {
  public object PageRsTracksFragment : Adapter<com.galvoto.fragment.PageRsTracksFragment> {
    /**
     * A name's position in this list is the index selectName returns, so the order must match the
     * when branches in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("first", "last", "number", "numberOfElements",
        "size", "totalElements", "totalPages", "content")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.PageRsTracksFragment {
      // Each field starts null so an absent key can be detected; a missing required field makes
      // its !! below throw.
      var _first: Boolean? = null
      var _last: Boolean? = null
      var _number: Int? = null
      var _numberOfElements: Int? = null
      var _size: Int? = null
      var _totalElements: Long? = null
      var _totalPages: Int? = null
      var _content: List<com.galvoto.fragment.PageRsTracksFragment.Content?>? = null
      while(true) {
        // Any result outside 0..7 leaves the loop, ending the read of this object.
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _first = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _last = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _number = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _numberOfElements = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _size = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _totalElements = LongAdapter.fromJson(reader, customScalarAdapters)
          6 -> _totalPages = IntAdapter.fromJson(reader, customScalarAdapters)
          // Parses a nullable array of nullable entries; obj(true) gives Content a buffered
          // reader, which its rewind depends on.
          7 -> _content =
              Content.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only content may stay null, matching its nullable property.
      return com.galvoto.fragment.PageRsTracksFragment(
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
     * Emits names and values only; opening and closing the JSON object is left to the caller, such
     * as the obj wrapper used for entries.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.PageRsTracksFragment,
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
      Content.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.content)
    }
  }

  public object Content : Adapter<com.galvoto.fragment.PageRsTracksFragment.Content> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * For example, an entry whose __typename is "T" gets "T" stored by the loop; after the rewind,
     * the track adapter reads that same object's fields, so one JSON object fills both properties.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.PageRsTracksFragment.Content {
      var _typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without the rewind, the track adapter would start after the names already consumed and
      // miss them.
      reader.rewind()
      val __rsTrackFragment = RsTrackFragmentImpl_ResponseAdapter.RsTrackFragment.fromJson(reader,
          customScalarAdapters)
      return com.galvoto.fragment.PageRsTracksFragment.Content(
        __typename = _typename!!,
        rsTrackFragment = __rsTrackFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.PageRsTracksFragment.Content,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Track fields go into the same JSON object right after __typename, not nested under a key,
      // matching how fromJson reads them.
      RsTrackFragmentImpl_ResponseAdapter.RsTrackFragment.toJson(writer, customScalarAdapters,
          value.rsTrackFragment)
    }
  }
}
