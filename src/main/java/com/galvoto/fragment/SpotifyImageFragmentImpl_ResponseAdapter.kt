/*
 * Converts SpotifyImageFragment values to and from JSON. Reading matches each incoming name
 * against RESPONSE_NAMES and fills the matching nullable field. Writing emits url, width and
 * height in that order, with nulls included. Image in SpotifyArtistFragmentImpl_ResponseAdapter
 * calls both methods on an object it has already entered.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SpotifyImageFragmentImpl_ResponseAdapter {
  object SpotifyImageFragment : Adapter<com.galvoto.fragment.SpotifyImageFragment> {
    val RESPONSE_NAMES: List<String> = listOf(
      "url",
      "width",
      "height",
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): com.galvoto.fragment.SpotifyImageFragment {
      var url: String? = null
      var width: Int? = null
      var height: Int? = null
      // Each branch stores one value in whatever order the fields come. Any other index from
      // selectName returns the object, leaving fields not seen as null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
            url =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 ->
            width =
              NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 ->
            height =
              NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else ->
            return com.galvoto.fragment.SpotifyImageFragment(
              url,
              width,
              height,
            )
        }
      }
    }

    /**
     * Only names and values are written here; the caller opens and closes the enclosing JSON
     * object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.SpotifyImageFragment,
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("width")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.width)
      writer.name("height")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.height)
    }
  }
}
