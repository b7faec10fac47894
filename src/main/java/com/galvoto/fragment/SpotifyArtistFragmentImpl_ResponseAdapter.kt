/*
 * Converts SpotifyArtistFragment values to and from JSON, using a nested adapter for each entry in
 * the images list. Reading takes the four artist fields by name and hands each image object to
 * Image. Image reads __typename, rewinds, and reads the same object again through
 * SpotifyImageFragmentImpl_ResponseAdapter. Writing runs the same path in reverse, so each image
 * is written as one flat object.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object SpotifyArtistFragmentImpl_ResponseAdapter {
  object SpotifyArtistFragment : Adapter<com.galvoto.fragment.SpotifyArtistFragment> {
    /**
     * The position of each name here is the branch number that selectName returns in fromJson, so
     * reordering this list means reordering the when branches too.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "uri",
      "url",
      "images",
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): com.galvoto.fragment.SpotifyArtistFragment {
      var name: String? = null
      var uri: String? = null
      var url: String? = null
      var images: List<com.galvoto.fragment.SpotifyArtistFragment.Image?>? = null
      // Fields may arrive in any order. The loop returns once selectName gives an index outside
      // 0–3, and any field not seen by then stays null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
            name =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 ->
            uri =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 ->
            url =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // For example, JSON null gives null, and [null, {...}] gives a two-item list whose first
          // item is null. obj(true) asks for a buffered object, which Image.fromJson needs for its
          // rewind.
          3 ->
            images =
              Image.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else ->
            return com.galvoto.fragment.SpotifyArtistFragment(
              name,
              uri,
              url,
              images,
            )
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.SpotifyArtistFragment,
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("uri")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.uri)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("images")
      Image.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.images)
    }
  }

  object Image : Adapter<com.galvoto.fragment.SpotifyArtistFragment.Image> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): com.galvoto.fragment.SpotifyArtistFragment.Image {
      var __typename: String? = null
      // Only __typename is taken in this pass, and the loop stops as soon as selectName returns
      // anything but 0.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // Read the same object again for the image fragment fields
      reader.rewind()
      val spotifyImageFragment =
        SpotifyImageFragmentImpl_ResponseAdapter.SpotifyImageFragment.fromJson(reader, customScalarAdapters)

      // __typename!! throws a NullPointerException if the object had no __typename.
      return com.galvoto.fragment.SpotifyArtistFragment.Image(
        __typename!!,
        spotifyImageFragment,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.SpotifyArtistFragment.Image,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The image fields go into the same object straight after __typename, with no key of their
      // own, matching how fromJson reads both from one object.
      SpotifyImageFragmentImpl_ResponseAdapter.SpotifyImageFragment.toJson(writer, customScalarAdapters,
        value.spotifyImageFragment)
    }
  }
}
