/*
 * Converts the JSON response of GetTrackQuery into nested model objects and back, with one adapter
 * per level: Data holds member, Member holds inventory, Inventory holds track, and Track pairs a
 * __typename with a TrackReviewFragment. Parsing runs top down, and each parent wraps the child
 * adapter in obj() and nullable(), so a JSON null at any level becomes a null property and nothing
 * below it is read. Track reads its JSON object twice, so Inventory hands it over through a
 * buffered obj(true) wrapper.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetTrackQuery
import com.galvoto.fragment.TrackReviewFragmentImpl_ResponseAdapter

object GetTrackQuery_ResponseAdapter {
  object Data: Adapter<GetTrackQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTrackQuery.Data {
      // Stays null if the loop ends before a member field is read, and the Data is still built
      // with member = null.
      var _member: GetTrackQuery.Member? = null

      while(true) {
        // Fields are read while selectName returns 0, the index of "member" in RESPONSE_NAMES, and
        // any other result ends the loop. For example, {"member": null} gives Data(member = null).
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _member = Member.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetTrackQuery.Data(
        member = _member
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTrackQuery.Data) {
      writer.name("member")
      // nullable() writes a JSON null for a null member; otherwise obj() supplies the braces
      // around the nested object.
      Member.obj().nullable().toJson(writer, customScalarAdapters, value.member)
    }

    /**
     * The position of each name in this list is the number the when branches match on.
     */
    val RESPONSE_NAMES = listOf("member")
  }

  object Member: Adapter<GetTrackQuery.Member> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTrackQuery.Member {
      var _inventory: GetTrackQuery.Inventory? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null for inventory yields a Member whose inventory is null, and
          // Inventory.fromJson is not called.
          0 -> _inventory = Inventory.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetTrackQuery.Member(
        inventory = _inventory
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTrackQuery.Member) {
      writer.name("inventory")
      Inventory.obj().nullable().toJson(writer, customScalarAdapters, value.inventory)
    }

    val RESPONSE_NAMES = listOf("inventory")
  }

  object Inventory: Adapter<GetTrackQuery.Inventory> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTrackQuery.Inventory {
      var _track: GetTrackQuery.Track? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the track object, which lets Track.fromJson call rewind and read the
          // same object again.
          0 -> _track = Track.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetTrackQuery.Inventory(
        track = _track
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTrackQuery.Inventory) {
      writer.name("track")
      Track.obj(true).nullable().toJson(writer, customScalarAdapters, value.track)
    }

    val RESPONSE_NAMES = listOf("track")
  }

  object Track: Adapter<GetTrackQuery.Track> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTrackQuery.Track {
      // Only __typename is picked out in this loop; the fragment's fields are read after the
      // rewind below.
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Moves the reader back to the start of this track object, so the fragment adapter sees
      // every field, including __typename, which has already been read.
      reader.rewind()
      val trackReviewFragment = TrackReviewFragmentImpl_ResponseAdapter.TrackReviewFragment.fromJson(reader, customScalarAdapters)
      // __typename!! throws a NullPointerException if the loop ended without reading __typename.
      return GetTrackQuery.Track(
        __typename = __typename!!,
        trackReviewFragment = trackReviewFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTrackQuery.Track) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter gets the same writer, so its output follows __typename inside this
      // track object.
      TrackReviewFragmentImpl_ResponseAdapter.TrackReviewFragment.toJson(writer, customScalarAdapters, value.trackReviewFragment)
    }

    val RESPONSE_NAMES = listOf("__typename")
  }
}
