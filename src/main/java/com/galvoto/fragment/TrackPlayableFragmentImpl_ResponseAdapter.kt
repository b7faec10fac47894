/*
 * Converts GraphQL response JSON to and from TrackPlayableFragment and its nested Artwork,
 * Profile, Metadata, Bundle and Hls objects. Each adapter's fromJson walks the current JSON object
 * key by key. It matches keys against its RESPONSE_NAMES, hands each value to a scalar, enum,
 * custom-scalar or nested object adapter, and then builds the model. toJson writes the same keys
 * back in a fixed order. Artwork and Profile read __typename and then rewind so that separate
 * fragment adapters can read the same object again, which is why the top-level adapter wraps them
 * with obj(true) buffering.
 */
@file:Suppress(
  "RedundantExplicitType",
  "LocalVariableName",
  "NAME_SHADOWING",
  "NestedLambdaShadowedImplicitParameter",
  "PackageDirectoryMismatch",
  "ReplaceSingleLineLet",
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "REDUNDANT_PROJECTION",
  "RemoveRedundantBackticks",
  "FunctionName"
)

package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.type.Status
import com.galvoto.type.Visibility
import com.galvoto.type.adapter.Status_ResponseAdapter
import com.galvoto.type.adapter.Visibility_ResponseAdapter
import java.util.Date

public object TrackPlayableFragmentImpl_ResponseAdapter {
  public object TrackPlayableFragment : Adapter<com.galvoto.fragment.TrackPlayableFragment> {
    /**
     * A name's position in this list is its branch number in fromJson's when, so inserting or
     * reordering a name shifts every later branch and both must change together.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "v2Id", "title", "artwork", "profile",
        "metadata", "bundle", "featured", "created", "streamUrl", "visibility", "status", "shareUrl")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.TrackPlayableFragment {
      // Every field starts as null and stays null if its key is absent, so a response with missing
      // keys still builds a fragment; a key repeated in the object overwrites the earlier value.
      var id: String? = null
      var v2Id: Long? = null
      var title: String? = null
      var artwork: com.galvoto.fragment.TrackPlayableFragment.Artwork? = null
      var profile: com.galvoto.fragment.TrackPlayableFragment.Profile? = null
      var metadata: com.galvoto.fragment.TrackPlayableFragment.Metadata? = null
      var bundle: com.galvoto.fragment.TrackPlayableFragment.Bundle? = null
      var featured: Boolean? = null
      var created: Date? = null
      var streamUrl: String? = null
      var visibility: Visibility? = null
      var status: Status? = null
      var shareUrl: String? = null
      while (true) {
        // selectName returns the index of the next key that appears in RESPONSE_NAMES; any other
        // result reaches else and ends the loop, leaving the reader at the end of the object.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // LongAdapter wrapped in nullable() turns a JSON null into null instead of failing to
          // read a number.
          1 -> v2Id = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object so that Artwork.fromJson can rewind it; nullable()
          // returns null for a JSON null without calling Artwork at all.
          3 -> artwork = Artwork.obj(true).nullable().fromJson(reader, customScalarAdapters)
          4 -> profile = Profile.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Metadata and Bundle read their object only once, so they use obj() without buffering.
          5 -> metadata = Metadata.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> bundle = Bundle.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> featured = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // The Date custom scalar adapter is looked up in customScalarAdapters on each call, so
          // the resulting Date depends on whatever adapter the caller registered for
          // com.galvoto.type.Date.
          8 -> created = customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type)
              .nullable().fromJson(reader, customScalarAdapters)
          9 -> streamUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> visibility =
              Visibility_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          11 -> status = Status_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          12 -> shareUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Arguments are passed by name, so each field reaches the right constructor parameter
      // whatever order the keys arrived in.
      return com.galvoto.fragment.TrackPlayableFragment(
        id = id,
        v2Id = v2Id,
        title = title,
        artwork = artwork,
        profile = profile,
        metadata = metadata,
        bundle = bundle,
        featured = featured,
        created = created,
        streamUrl = streamUrl,
        visibility = visibility,
        status = status,
        shareUrl = shareUrl
      )
    }

    /**
     * Writes each key and then its value in the same order as RESPONSE_NAMES. Null values are
     * written as JSON null, not omitted. Opening and closing the enclosing object is left to the
     * caller.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.TrackPlayableFragment,
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("v2Id")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.v2Id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("artwork")
      // The same obj(true) wrapper used when reading opens and closes a nested object around
      // Artwork.toJson, or writes null when artwork is null.
      Artwork.obj(true).nullable().toJson(writer, customScalarAdapters, value.artwork)
      writer.name("profile")
      Profile.obj(true).nullable().toJson(writer, customScalarAdapters, value.profile)
      writer.name("metadata")
      Metadata.obj().nullable().toJson(writer, customScalarAdapters, value.metadata)
      writer.name("bundle")
      Bundle.obj().nullable().toJson(writer, customScalarAdapters, value.bundle)
      writer.name("featured")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.featured)
      writer.name("created")
      customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable()
          .toJson(writer, customScalarAdapters, value.created)
      writer.name("streamUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.streamUrl)
      writer.name("visibility")
      Visibility_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.visibility)
      writer.name("status")
      Status_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
      writer.name("shareUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.shareUrl)
    }
  }

  /**
   * Reading Artwork takes two passes over one JSON object: the first collects __typename, and the
   * second, after a rewind, lets the artwork fragment adapter read whichever fields it needs from
   * the start.
   */
  public object Artwork : Adapter<com.galvoto.fragment.TrackPlayableFragment.Artwork> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.TrackPlayableFragment.Artwork {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind moves back to the start of the current object, which depends on the buffered reader
      // supplied by the parent's obj(true) wrapper.
      val artworkFragment = reader.run {
        rewind()
        ArtworkFragmentImpl_ResponseAdapter.ArtworkFragment.fromJson(this, customScalarAdapters)
      }

      // If the response lacks __typename, the !! throws NullPointerException, and this happens
      // only after the fragment has already been parsed.
      return com.galvoto.fragment.TrackPlayableFragment.Artwork(
        __typename = __typename!!,
        artworkFragment = artworkFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.TrackPlayableFragment.Artwork,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same object right after __typename, not into a
      // nested object, which mirrors how fromJson read both from one object.
      ArtworkFragmentImpl_ResponseAdapter.ArtworkFragment.toJson(writer,
          customScalarAdapters, value.artworkFragment)
    }
  }

  /**
   * Profile uses the same two-pass read as Artwork, with the simple profile fragment adapter
   * reading the rewound object.
   */
  public object Profile : Adapter<com.galvoto.fragment.TrackPlayableFragment.Profile> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.TrackPlayableFragment.Profile {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val simpleProfileFragment = reader.run {
        rewind()
        SimpleProfileFragmentImpl_ResponseAdapter.SimpleProfileFragment.fromJson(this,
            customScalarAdapters)
      }

      return com.galvoto.fragment.TrackPlayableFragment.Profile(
        __typename = __typename!!,
        simpleProfileFragment = simpleProfileFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.TrackPlayableFragment.Profile,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // As with Artwork, the fragment's keys go straight into the current object after __typename.
      SimpleProfileFragmentImpl_ResponseAdapter.SimpleProfileFragment.toJson(writer,
          customScalarAdapters, value.simpleProfileFragment)
    }
  }

  /**
   * Reads one optional bpm integer in a single pass, so a missing or null bpm gives Metadata with
   * bpm null.
   */
  public object Metadata : Adapter<com.galvoto.fragment.TrackPlayableFragment.Metadata> {
    public val RESPONSE_NAMES: List<String> = listOf("bpm")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.TrackPlayableFragment.Metadata {
      var bpm: Int? = null
      // The labeled break leaves the while loop from inside when, and has the same effect as the
      // plain break used in the adapters above.
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> bpm = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.galvoto.fragment.TrackPlayableFragment.Metadata(
        bpm = bpm
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.TrackPlayableFragment.Metadata,
    ) {
      writer.name("bpm")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.bpm)
    }
  }

  /**
   * Bundle holds only the optional hls object, which is parsed by the Hls adapter below through an
   * unbuffered obj().
   */
  public object Bundle : Adapter<com.galvoto.fragment.TrackPlayableFragment.Bundle> {
    public val RESPONSE_NAMES: List<String> = listOf("hls")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.TrackPlayableFragment.Bundle {
      var hls: com.galvoto.fragment.TrackPlayableFragment.Hls? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> hls = Hls.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.galvoto.fragment.TrackPlayableFragment.Bundle(
        hls = hls
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.TrackPlayableFragment.Bundle,
    ) {
      writer.name("hls")
      // A null hls is still written, as JSON null under the hls key.
      Hls.obj().nullable().toJson(writer, customScalarAdapters, value.hls)
    }
  }

  /**
   * duration is read as a Long through nullable(), so a JSON null and a missing key both give
   * null, and values beyond Int range are kept whole.
   */
  public object Hls : Adapter<com.galvoto.fragment.TrackPlayableFragment.Hls> {
    public val RESPONSE_NAMES: List<String> = listOf("duration")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.TrackPlayableFragment.Hls {
      var duration: Long? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> duration = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.galvoto.fragment.TrackPlayableFragment.Hls(
        duration = duration
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.TrackPlayableFragment.Hls,
    ) {
      // The duration key is written every time, with a JSON null when the value is null.
      writer.name("duration")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.duration)
    }
  }
}
