/*
 * Converts JSON response objects to and from the ArtistFragment data classes. The outer
 * ArtistFragment adapter walks the object's keys and sends each known key either to a scalar
 * adapter or to one of the nested adapters (Label, SpotifyArtist, AppleArtist, TrackPricingList).
 * It then builds the data class from what it collected. The three nested adapters that carry a
 * fragment read __typename, rewind the same object and let a separate fragment adapter read it
 * again, so they are wrapped with obj(true). Writing mirrors reading and emits keys in a fixed
 * order.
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

public object ArtistFragmentImpl_ResponseAdapter {
  public object ArtistFragment : Adapter<com.galvoto.fragment.ArtistFragment> {
    /**
     * selectName returns an index into this list, and fromJson maps that index to a field in its
     * when branches. Reordering the list without reordering the branches would put values into the
     * wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("name", "label", "bio", "genre", "languages",
        "spotifyArtist", "appleArtist", "trackPricingList")

    /**
     * Keys may arrive in any order, and each local stays null until its key appears. If a key
     * appears twice, the later value overwrites the earlier one.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ArtistFragment {
      var name: String? = null
      var label: com.galvoto.fragment.ArtistFragment.Label? = null
      var bio: String? = null
      var genre: String? = null
      var languages: List<String?>? = null
      var spotifyArtist: com.galvoto.fragment.ArtistFragment.SpotifyArtist? = null
      var appleArtist: com.galvoto.fragment.ArtistFragment.AppleArtist? = null
      var trackPricingList: List<com.galvoto.fragment.ArtistFragment.TrackPricingList?>? = null

      while (true) {
        // Any index without a branch, such as the -1 that selectName gives when no listed key
        // remains, ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // Plain obj() is enough here because the Label adapter never rewinds the reader.
          1 -> label = Label.obj().fromJson(reader, customScalarAdapters)
          2 -> bio = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> genre = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> languages = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the object so SpotifyArtist.fromJson can rewind over it. The
          // nullable() wrapper turns a JSON null into null without calling the inner adapter.
          5 -> spotifyArtist = SpotifyArtist.obj(true).nullable().fromJson(reader, customScalarAdapters)
          6 -> appleArtist = AppleArtist.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Wrappers apply from the right. For example, JSON null gives null, and [null,
          // {"__typename":"X"}] gives a two-element list holding null and then a TrackPricingList
          // read through the buffered two-pass adapter.
          7 -> trackPricingList = TrackPricingList.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // name, label and genre are required: if any of them never appeared, `!!` throws
      // NullPointerException. The other five may stay null.
      return com.galvoto.fragment.ArtistFragment(
        name = name!!,
        label = label!!,
        bio = bio,
        genre = genre!!,
        languages = languages,
        spotifyArtist = spotifyArtist,
        appleArtist = appleArtist,
        trackPricingList = trackPricingList
      )
    }

    /**
     * Only name/value pairs are written, and the enclosing braces come from the caller or an obj()
     * wrapper. All eight keys are always written, with null values written as JSON null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ArtistFragment,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("label")
      Label.obj().toJson(writer, customScalarAdapters, value.label)
      writer.name("bio")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bio)
      writer.name("genre")
      StringAdapter.toJson(writer, customScalarAdapters, value.genre)
      writer.name("languages")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.languages)
      writer.name("spotifyArtist")
      SpotifyArtist.obj(true).nullable().toJson(writer, customScalarAdapters, value.spotifyArtist)
      writer.name("appleArtist")
      AppleArtist.obj(true).nullable().toJson(writer, customScalarAdapters, value.appleArtist)
      writer.name("trackPricingList")
      TrackPricingList.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.trackPricingList)
    }
  }

  public object Label : Adapter<com.galvoto.fragment.ArtistFragment.Label> {
    public val RESPONSE_NAMES: List<String> = listOf("name")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ArtistFragment.Label {
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvoto.fragment.ArtistFragment.Label(
        name = name!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ArtistFragment.Label,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  public object SpotifyArtist : Adapter<com.galvoto.fragment.ArtistFragment.SpotifyArtist> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ArtistFragment.SpotifyArtist {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // In this pass only __typename is picked out; the remaining keys are left to the
          // fragment adapter.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment fields
      reader.rewind()
      // After the rewind, the fragment adapter reads the same object from its first key, so it
      // sees every field, __typename included. This only works because the object was buffered by
      // obj(true) at the call site.
      val spotifyArtistFragment = SpotifyArtistFragmentImpl_ResponseAdapter.SpotifyArtistFragment.fromJson(reader, customScalarAdapters)
      // If __typename was missing, `!!` throws here even when the fragment adapter succeeded.
      return com.galvoto.fragment.ArtistFragment.SpotifyArtist(
        __typename = __typename!!,
        spotifyArtistFragment = spotifyArtistFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ArtistFragment.SpotifyArtist,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same object right after __typename, so the output is one
      // flat object shaped like the input.
      SpotifyArtistFragmentImpl_ResponseAdapter.SpotifyArtistFragment.toJson(writer, customScalarAdapters, value.spotifyArtistFragment)
    }
  }

  public object AppleArtist : Adapter<com.galvoto.fragment.ArtistFragment.AppleArtist> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ArtistFragment.AppleArtist {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment fields
      reader.rewind()
      // Uses the same two-pass read as SpotifyArtist, this time filling the Apple Music artist
      // fragment from the rewound object.
      val appleMusicArtistFragment = AppleMusicArtistFragmentImpl_ResponseAdapter.AppleMusicArtistFragment.fromJson(reader, customScalarAdapters)
      return com.galvoto.fragment.ArtistFragment.AppleArtist(
        __typename = __typename!!,
        appleMusicArtistFragment = appleMusicArtistFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ArtistFragment.AppleArtist,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment's fields into the object that already holds __typename.
      AppleMusicArtistFragmentImpl_ResponseAdapter.AppleMusicArtistFragment.toJson(writer, customScalarAdapters, value.appleMusicArtistFragment)
    }
  }

  public object TrackPricingList : Adapter<com.galvoto.fragment.ArtistFragment.TrackPricingList> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ArtistFragment.TrackPricingList {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment fields
      reader.rewind()
      // Uses the same two-pass read, filling the money amount fragment from the rewound buffered
      // object.
      val moneyAmountFragment = MoneyAmountFragmentImpl_ResponseAdapter.MoneyAmountFragment.fromJson(reader, customScalarAdapters)
      return com.galvoto.fragment.ArtistFragment.TrackPricingList(
        __typename = __typename!!,
        moneyAmountFragment = moneyAmountFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ArtistFragment.TrackPricingList,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the money amount fields flat beside __typename.
      MoneyAmountFragmentImpl_ResponseAdapter.MoneyAmountFragment.toJson(writer, customScalarAdapters, value.moneyAmountFragment)
    }
  }
}
