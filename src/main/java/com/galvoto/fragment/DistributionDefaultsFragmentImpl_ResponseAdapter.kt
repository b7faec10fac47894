/*
 * Converts the JSON for the distribution-defaults fragment to and from its Kotlin data classes.
 * The top-level adapter reads the genre list and the artist, handing each object to a nested
 * adapter. Each nested adapter takes __typename, rewinds the buffered object and lets a separate
 * fragment adapter read the same object again. Writing follows the same path, so an object's
 * __typename and its fragment's fields end up in one JSON object.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object DistributionDefaultsFragmentImpl_ResponseAdapter {
  public object DistributionGenre : Adapter<com.galvoto.fragment.DistributionDefaultsFragment.DistributionGenre> {
    /**
     * Only __typename is selected here; any other key in the object is passed over and left for
     * the fragment adapter after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.DistributionDefaultsFragment.DistributionGenre {
      // Stays null if the key never appears, and the !! below then throws, so __typename is
      // required.
      var __typename: String? = null
      while (true) {
        // selectName returns the index of the next key that is in RESPONSE_NAMES, or -1 at the end
        // of the object, which ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment adapter reads the same object again from the start
      reader.rewind()
      // The rewind above depends on the caller wrapping this adapter in obj(true), which buffers
      // the object so the genre fragment adapter can read it from the start.
      val _0 = com.galvoto.fragment.DistributionGenreFragmentImpl_ResponseAdapter.DistributionGenreFragment.fromJson(reader,
          customScalarAdapters)

      return com.galvoto.fragment.DistributionDefaultsFragment.DistributionGenre(
        __typename = __typename!!,
        distributionGenreFragment = _0,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.DistributionDefaultsFragment.DistributionGenre,
    ) {
      // There is no beginObject here because the obj wrapper opens and closes the object, so the
      // fragment's fields are written into the same object after __typename.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvoto.fragment.DistributionGenreFragmentImpl_ResponseAdapter.DistributionGenreFragment.toJson(writer,
          customScalarAdapters, value.distributionGenreFragment)
    }
  }

  /**
   * Same pattern as DistributionGenre, but the fragment adapter read after the rewind is the
   * artist one.
   */
  public object Artist : Adapter<com.galvoto.fragment.DistributionDefaultsFragment.Artist> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.DistributionDefaultsFragment.Artist {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment adapter reads the same object again from the start
      reader.rewind()
      val _0 = com.galvoto.fragment.ArtistFragmentImpl_ResponseAdapter.ArtistFragment.fromJson(reader,
          customScalarAdapters)

      return com.galvoto.fragment.DistributionDefaultsFragment.Artist(
        __typename = __typename!!,
        artistFragment = _0,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.DistributionDefaultsFragment.Artist,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvoto.fragment.ArtistFragmentImpl_ResponseAdapter.ArtistFragment.toJson(writer,
          customScalarAdapters, value.artistFragment)
    }
  }

  public object DistributionDefaultsFragment : Adapter<com.galvoto.fragment.DistributionDefaultsFragment> {
    public val RESPONSE_NAMES: List<String> = listOf("distributionGenres", "artist")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.DistributionDefaultsFragment {
      // Both fields stay null when their key is absent, so a missing key gives a null field rather
      // than an error.
      var distributionGenres: List<com.galvoto.fragment.DistributionDefaultsFragment.DistributionGenre?>? = null
      var artist: com.galvoto.fragment.DistributionDefaultsFragment.Artist? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Reading from the outside in: the outer nullable allows a null list, list reads the
          // array, the inner nullable allows null elements, and obj(true) buffers each element for
          // the rewind. For example, [{"__typename":"G"}, null] gives a list holding one
          // DistributionGenre and one null.
          0 -> distributionGenres = DistributionGenre.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> artist = Artist.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvoto.fragment.DistributionDefaultsFragment(
        distributionGenres = distributionGenres,
        artist = artist,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.DistributionDefaultsFragment,
    ) {
      // Both keys are always written in this order, with nulls written as JSON null.
      writer.name("distributionGenres")
      DistributionGenre.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.distributionGenres)
      writer.name("artist")
      Artist.obj(true).nullable().toJson(writer, customScalarAdapters, value.artist)
    }
  }
}
