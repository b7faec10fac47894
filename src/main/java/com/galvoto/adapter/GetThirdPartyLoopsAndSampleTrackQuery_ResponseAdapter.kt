/*
 * Converts the JSON response of GetThirdPartyLoopsAndSampleTrackQuery to and from its Kotlin model
 * along the chain Data → Member → Inventory → Track, with one adapter object per level. Each upper
 * level reads a single nullable field and passes the nested object down through obj().nullable().
 * Only Track is wrapped with obj(true), so its adapter can read __typename, rewind, and let the
 * fragment adapter read the same object. toJson follows the same chain and writes every field
 * name, even when its value is null.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.GetThirdPartyLoopsAndSampleTrackQuery
import com.galvoto.fragment.ThirdPartyLoopsAndSampleTrackFragmentImpl_ResponseAdapter

object GetThirdPartyLoopsAndSampleTrackQuery_ResponseAdapter {

  /**
   * Adapter for [GetThirdPartyLoopsAndSampleTrackQuery.Data]
   */
  object Data: Adapter<GetThirdPartyLoopsAndSampleTrackQuery.Data> {
    /**
     * selectName returns an index into this list, where 0 means member and any other result ends
     * the read loop.
     */
    val RESPONSE_NAMES = listOf(
      "member"
    )

    /**
     * member is left null both when the key is missing and when its value is JSON null, so
     * {"member": null} yields Data(member = null).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetThirdPartyLoopsAndSampleTrackQuery.Data {
      var _member: GetThirdPartyLoopsAndSampleTrackQuery.Member? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _member = Member.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetThirdPartyLoopsAndSampleTrackQuery.Data(
        member = _member
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetThirdPartyLoopsAndSampleTrackQuery.Data) {
      writer.name("member")
      Member.obj().nullable().toJson(writer, customScalarAdapters, value.member)
    }
  }

  /**
   * Adapter for [GetThirdPartyLoopsAndSampleTrackQuery.Member]
   */
  object Member: Adapter<GetThirdPartyLoopsAndSampleTrackQuery.Member> {
    val RESPONSE_NAMES = listOf(
      "inventory"
    )

    /**
     * Reads inventory through Inventory, and the result is null when the key is absent or its
     * value is null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetThirdPartyLoopsAndSampleTrackQuery.Member {
      var _inventory: GetThirdPartyLoopsAndSampleTrackQuery.Inventory? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _inventory = Inventory.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetThirdPartyLoopsAndSampleTrackQuery.Member(
        inventory = _inventory
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetThirdPartyLoopsAndSampleTrackQuery.Member) {
      writer.name("inventory")
      Inventory.obj().nullable().toJson(writer, customScalarAdapters, value.inventory)
    }
  }

  /**
   * Adapter for [GetThirdPartyLoopsAndSampleTrackQuery.Inventory]
   */
  object Inventory: Adapter<GetThirdPartyLoopsAndSampleTrackQuery.Inventory> {
    val RESPONSE_NAMES = listOf(
      "track"
    )

    /**
     * Same single-field loop as the levels above, except that the nested track is read through a
     * buffered wrapper.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetThirdPartyLoopsAndSampleTrackQuery.Inventory {
      var _track: GetThirdPartyLoopsAndSampleTrackQuery.Track? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj(true) is needed because Track.fromJson rewinds the reader; a JSON null track
          // yields null without reaching Track.fromJson at all.
          0 -> _track = Track.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetThirdPartyLoopsAndSampleTrackQuery.Inventory(
        track = _track
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetThirdPartyLoopsAndSampleTrackQuery.Inventory) {
      writer.name("track")
      // Uses the same obj(true).nullable() chain as reading, so the written track has the shape
      // fromJson expects.
      Track.obj(true).nullable().toJson(writer, customScalarAdapters, value.track)
    }
  }

  /**
   * Adapter for [GetThirdPartyLoopsAndSampleTrackQuery.Track]
   */
  object Track: Adapter<GetThirdPartyLoopsAndSampleTrackQuery.Track> {
    /**
     * The first pass keeps only __typename and skips the track's other fields, which the fragment
     * adapter reads after the rewind.
     */
    val RESPONSE_NAMES = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetThirdPartyLoopsAndSampleTrackQuery.Track {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds to the start of the track object so the fragment adapter can read all of its
      // fields. This relies on the buffered reader from `Track.obj(true)` in Inventory.
      reader.rewind()
      val thirdPartyLoopsAndSampleTrackFragment = ThirdPartyLoopsAndSampleTrackFragmentImpl_ResponseAdapter.ThirdPartyLoopsAndSampleTrackFragment.fromJson(reader, customScalarAdapters)

      // __typename!! throws a NullPointerException if the track object had no __typename field.
      return GetThirdPartyLoopsAndSampleTrackQuery.Track(
        __typename = __typename!!,
        thirdPartyLoopsAndSampleTrackFragment = thirdPartyLoopsAndSampleTrackFragment
      )
    }

    /**
     * __typename is written before the fragment's fields, and both go through the same writer, so
     * no rewind is involved.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetThirdPartyLoopsAndSampleTrackQuery.Track) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ThirdPartyLoopsAndSampleTrackFragmentImpl_ResponseAdapter.ThirdPartyLoopsAndSampleTrackFragment.toJson(writer, customScalarAdapters, value.thirdPartyLoopsAndSampleTrackFragment)
    }
  }
}
