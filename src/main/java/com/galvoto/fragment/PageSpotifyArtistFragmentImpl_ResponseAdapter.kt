/*
 * Converts the artist page fragment to and from JSON. The page adapter maps each key to a field by
 * its position in RESPONSE_NAMES and parses the content list through the Content adapter. That
 * adapter reads __typename, rewinds, and hands the same object to the artist fragment adapter.
 * Writing emits name/value pairs in declaration order.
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

object PageSpotifyArtistFragmentImpl_ResponseAdapter {
  object PageSpotifyArtistFragment : Adapter<com.galvoto.fragment.PageSpotifyArtistFragment> {
    /**
     * The order here matters because fromJson maps the index from selectName to a field; for
     * example, "size" matches index 4 and goes through IntAdapter into _size.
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
     * Fields are collected into nullable locals so keys may arrive in any order. A required scalar
     * missing from the input makes its non-null assertion below throw a NullPointerException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.PageSpotifyArtistFragment {
      var _first: Boolean? = null
      var _last: Boolean? = null
      var _number: Int? = null
      var _numberOfElements: Int? = null
      var _size: Int? = null
      var _totalElements: Long? = null
      var _totalPages: Int? = null
      var _content: List<com.galvoto.fragment.PageSpotifyArtistFragment.Content?>? = null
      while(true) {
        // Any index other than 0 to 7 ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _first =  BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _last =  BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _number =  IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _numberOfElements =  IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _size =  IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _totalElements =  LongAdapter.fromJson(reader, customScalarAdapters)
          6 -> _totalPages =  IntAdapter.fromJson(reader, customScalarAdapters)
          // Reads a nullable list of nullable entries; obj(true) buffers each entry object so that
          // Content.fromJson can rewind within it.
          7 -> _content =
              Content.obj(true).nullable().list().nullable()
                  .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only content may stay null, matching its nullable type; a JSON null or a missing content
      // key yields content = null.
      return com.galvoto.fragment.PageSpotifyArtistFragment(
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
     * Writes only name/value pairs, so the writer must already be inside an open object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.PageSpotifyArtistFragment) {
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
      Content.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.content)
    }
  }

  object Content : Adapter<com.galvoto.fragment.PageSpotifyArtistFragment.Content> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.PageSpotifyArtistFragment.Content {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename =  StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start of this entry object so the fragment adapter reads all of its fields.
      // This relies on the buffering that obj(true) provides.
      reader.rewind()
      val spotifyArtistFragment = SpotifyArtistFragmentImpl_ResponseAdapter.SpotifyArtistFragment.fromJson(reader, customScalarAdapters)
      // A missing __typename makes this assertion throw even when the fragment parsed.
      return com.galvoto.fragment.PageSpotifyArtistFragment.Content(
        __typename = __typename!!,
        spotifyArtistFragment = spotifyArtistFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.PageSpotifyArtistFragment.Content) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same object after __typename, flattening the entry
      // rather than nesting it under a key.
      SpotifyArtistFragmentImpl_ResponseAdapter.SpotifyArtistFragment.toJson(writer, customScalarAdapters, value.spotifyArtistFragment)
    }
  }
}
