/*
 * Converts the JSON data object of GetCouponFormAllContractsQuery to its Kotlin model and back.
 * Data reads up to three optional keys and passes each nested object to the Tracks, SoundKits or
 * Services adapter through obj(true).nullable(), which buffers the object and lets a JSON null
 * become a Kotlin null. Each nested adapter reads __typename in a first pass. It then rewinds the
 * buffered object so PageCouponContractsFragmentImpl_ResponseAdapter can read the fragment fields
 * from the same object in a second pass. Writing follows the same order: the key names first, then
 * the fragment adapter's fields inside the same object.
 */
@file:Suppress(
  "RedundantExplicitType",
  "LocalVariableName",
  "RedundantVisibilityModifier",
  "PrivatePropertyName",
  "UnusedImport",
  "unused"
)

package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetCouponFormAllContractsQuery
import com.galvoto.fragment.PageCouponContractsFragmentImpl_ResponseAdapter

public object GetCouponFormAllContractsQuery_ResponseAdapter {
  public object Data : Adapter<GetCouponFormAllContractsQuery.Data> {
    /**
     * Key order matters because selectName returns the position of the matched key in this list,
     * so the branches 0, 1 and 2 in fromJson fill tracks, soundKits and services; reordering the
     * list without the branches would put values into the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("tracks", "soundKits", "services")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCouponFormAllContractsQuery.Data {
      var tracks: GetCouponFormAllContractsQuery.Tracks? = null
      var soundKits: GetCouponFormAllContractsQuery.SoundKits? = null
      var services: GetCouponFormAllContractsQuery.Services? = null
      // For input {"soundKits": {...}, "tracks": null}, the first pass gets 1 and fills soundKits,
      // the second gets 0 and sets tracks to null, and the third returns no listed index, which
      // ends the loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> tracks = Tracks.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          1 -> soundKits = SoundKits.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          2 -> services = Services.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A key that never appeared leaves its variable null, so a missing field and an explicit
      // JSON null give the same Data, and a key seen twice keeps its last value.
      return GetCouponFormAllContractsQuery.Data(
        tracks = tracks,
        soundKits = soundKits,
        services = services
      )
    }

    /**
     * Writes all three names every time, with a JSON null for absent values, and puts no
     * beginObject around them, so the caller must already have opened the enclosing object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCouponFormAllContractsQuery.Data
    ) {
      writer.name("tracks")
      Tracks.obj(true).nullable().toJson(writer, customScalarAdapters, value.tracks)
      writer.name("soundKits")
      SoundKits.obj(true).nullable().toJson(writer, customScalarAdapters, value.soundKits)
      writer.name("services")
      Services.obj(true).nullable().toJson(writer, customScalarAdapters, value.services)
    }
  }

  public object Tracks : Adapter<GetCouponFormAllContractsQuery.Tracks> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCouponFormAllContractsQuery.Tracks {
      // Stays null unless the first pass meets a __typename key, and the !! in the constructor
      // then throws NullPointerException.
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // The rewind relies on Data reaching this adapter through obj(true), which buffers the
      // object so it can be read twice.
      val pageCouponContractsFragment =
          PageCouponContractsFragmentImpl_ResponseAdapter.PageCouponContractsFragment.fromJson(reader,
          customScalarAdapters)
      return GetCouponFormAllContractsQuery.Tracks(
        __typename = __typename!!,
        pageCouponContractsFragment = pageCouponContractsFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCouponFormAllContractsQuery.Tracks
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written for the fragment, so its fields go straight into the same object after
      // __typename, which matches how fromJson reads them from one flat object.
      PageCouponContractsFragmentImpl_ResponseAdapter.PageCouponContractsFragment.toJson(writer,
          customScalarAdapters, value.pageCouponContractsFragment)
    }
  }

  /**
   * Uses the same two-pass scheme as Tracks and builds a SoundKits model with the same fragment
   * adapter.
   */
  public object SoundKits : Adapter<GetCouponFormAllContractsQuery.SoundKits> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCouponFormAllContractsQuery.SoundKits {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      val pageCouponContractsFragment =
          PageCouponContractsFragmentImpl_ResponseAdapter.PageCouponContractsFragment.fromJson(reader,
          customScalarAdapters)
      return GetCouponFormAllContractsQuery.SoundKits(
        __typename = __typename!!,
        pageCouponContractsFragment = pageCouponContractsFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCouponFormAllContractsQuery.SoundKits
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PageCouponContractsFragmentImpl_ResponseAdapter.PageCouponContractsFragment.toJson(writer,
          customScalarAdapters, value.pageCouponContractsFragment)
    }
  }

  /**
   * Uses the same scheme again for Services; only the model type it builds is different.
   */
  public object Services : Adapter<GetCouponFormAllContractsQuery.Services> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCouponFormAllContractsQuery.Services {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      val pageCouponContractsFragment =
          PageCouponContractsFragmentImpl_ResponseAdapter.PageCouponContractsFragment.fromJson(reader,
          customScalarAdapters)
      return GetCouponFormAllContractsQuery.Services(
        __typename = __typename!!,
        pageCouponContractsFragment = pageCouponContractsFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCouponFormAllContractsQuery.Services
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PageCouponContractsFragmentImpl_ResponseAdapter.PageCouponContractsFragment.toJson(writer,
          customScalarAdapters, value.pageCouponContractsFragment)
    }
  }
}
