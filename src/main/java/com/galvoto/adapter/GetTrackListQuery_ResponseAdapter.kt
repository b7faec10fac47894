/*
 * Converts the JSON response of GetTrackListQuery to and from its Kotlin model along the path data
 * → member → inventory → trackList, with one adapter object for each level. Each fromJson reads
 * only the field named in its RESPONSE_NAMES and hands that nested object to the next level's
 * adapter, so parsing goes down through Data, Member, Inventory and TrackList and the built
 * objects come back up. Member, inventory and trackList are all nullable, so a JSON null at any of
 * these levels gives a null property. At the trackList level the typename is read first, and then
 * the reader is rewound so the review fragment adapter can parse the same object again.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetTrackListQuery
import com.galvoto.fragment.TrackListReviewFragmentImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object GetTrackListQuery_ResponseAdapter {

  object Data : Adapter<GetTrackListQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "member"
    )

    /**
     * When selectName returns 0, "member" was found. Any other result ends the loop, so _member
     * stays null if the field never appears.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTrackListQuery.Data {
      var _member: GetTrackListQuery.Member? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _member = Member.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetTrackListQuery.Data(
        member = _member
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTrackListQuery.Data) {
      writer.name("member")
      // The "member" key is written even when member is null, and in that case the nullable
      // wrapper writes a JSON null value after it.
      Member.obj().nullable().toJson(writer, customScalarAdapters, value.member)
    }
  }

  object Member : Adapter<GetTrackListQuery.Member> {
    val RESPONSE_NAMES: List<String> = listOf(
      "inventory"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTrackListQuery.Member {
      var _inventory: GetTrackListQuery.Inventory? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _inventory = Inventory.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetTrackListQuery.Member(
        inventory = _inventory
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTrackListQuery.Member) {
      writer.name("inventory")
      Inventory.obj().nullable().toJson(writer, customScalarAdapters, value.inventory)
    }
  }

  object Inventory : Adapter<GetTrackListQuery.Inventory> {
    val RESPONSE_NAMES: List<String> = listOf(
      "trackList"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTrackListQuery.Inventory {
      var _trackList: GetTrackListQuery.TrackList? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // buffered, since TrackList rewinds the reader to parse its fragment
          0 -> _trackList = TrackList.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetTrackListQuery.Inventory(
        trackList = _trackList
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTrackListQuery.Inventory) {
      writer.name("trackList")
      // This uses the buffered wrapper to match fromJson. TrackList.toJson then writes the
      // typename and the fragment's fields into the single object that this wrapper opens.
      TrackList.obj(true).nullable().toJson(writer, customScalarAdapters, value.trackList)
    }
  }

  object TrackList : Adapter<GetTrackListQuery.TrackList> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Reads the trackList object in two passes. The loop takes only __typename, and then rewind()
     * moves the reader back to the start of the object so the fragment adapter reads its fields
     * from the beginning rather than from where the loop stopped.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTrackListQuery.TrackList {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      reader.rewind()
      val trackListReviewFragment = TrackListReviewFragmentImpl_ResponseAdapter.TrackListReviewFragment.fromJson(reader, customScalarAdapters)

      // Because of the !!, a response with no __typename throws a NullPointerException here, even
      // if the fragment parsed without error.
      return GetTrackListQuery.TrackList(
        __typename = __typename!!,
        trackListReviewFragment = trackListReviewFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTrackListQuery.TrackList) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      TrackListReviewFragmentImpl_ResponseAdapter.TrackListReviewFragment.toJson(writer, customScalarAdapters, value.trackListReviewFragment)
    }
  }
}
