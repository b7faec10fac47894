/*
 * Reads and writes ImpactTrackFragment as JSON for the Apollo GraphQL runtime. The outer adapter
 * decodes plays, title and artist directly and hands the nested artwork object to the Artwork
 * adapter. That adapter reads __typename, rewinds, and passes the same object to the artwork file
 * fragment adapter, so both adapters see every field.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ImpactTrackFragmentImpl_ResponseAdapter {
  object ImpactTrackFragment : Adapter<com.galvoto.fragment.ImpactTrackFragment> {
    /**
     * The index here equals the when branch in fromJson; for example, "title" is index 2.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "artwork",
      "plays",
      "title",
      "artist",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ImpactTrackFragment {
      var artwork: com.galvoto.fragment.ImpactTrackFragment.Artwork? = null
      var plays: Long? = null
      var title: String? = null
      var artist: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) reads the nested artwork object in buffered form, which is what lets
          // Artwork.fromJson call rewind, and nullable() turns a JSON null artwork into null.
          0 -> artwork =
              Artwork.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> plays = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> artist = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.ImpactTrackFragment(
        artwork = artwork,
        plays = plays,
        title = title,
        artist = artist
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.ImpactTrackFragment
    ) {
      writer.name("artwork")
      // This uses the same obj(true).nullable() wrapping as fromJson, so a null artwork is written
      // as JSON null.
      Artwork.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.artwork)
      writer.name("plays")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.plays)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("artist")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.artist)
    }
  }

  object Artwork : Adapter<com.galvoto.fragment.ImpactTrackFragment.Artwork> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ImpactTrackFragment.Artwork {
      // Only __typename is taken in this pass; the object's other fields are left to the fragment
      // adapter after the rewind.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns the reader to the start of the artwork object, so the fragment adapter
      // reads from the first field again, including fields already passed above.
      reader.rewind()
      val artworkFileFragment = ArtworkFileFragmentImpl_ResponseAdapter.ArtworkFileFragment.fromJson(
            reader, customScalarAdapters)
      return com.galvoto.fragment.ImpactTrackFragment.Artwork(
        __typename = __typename!!,
        artworkFileFragment = artworkFileFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.ImpactTrackFragment.Artwork
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same object right after __typename, with no nested
      // object of their own.
      ArtworkFileFragmentImpl_ResponseAdapter.ArtworkFileFragment.toJson(writer, customScalarAdapters,
          value.artworkFileFragment)
    }
  }
}
