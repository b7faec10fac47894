/*
 * Maps the GetTrackListsQuery response between JSON and Kotlin objects along the path data →
 * member → inventory → trackLists, with one adapter for each level. The fromJson calls chain
 * downward, and each one consumes only its single expected field and builds its model on return.
 * The toJson calls write the keys in the same order. Member, inventory and trackLists accept JSON
 * null, which becomes a null property. The trackLists object is read twice from a buffered copy:
 * once for __typename, and again after a rewind by the page fragment adapter.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetTrackListsQuery
import com.galvoto.fragment.PageTrackListFragmentImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object GetTrackListsQuery_ResponseAdapter {

  object Data : Adapter<GetTrackListsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "member"
    )

    /**
     * The loop keeps calling selectName until the result is something other than 0. If "member" is
     * absent, the Data is built with a null member.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTrackListsQuery.Data {
      var _member: GetTrackListsQuery.Member? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _member = Member.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetTrackListsQuery.Data(
        member = _member
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTrackListsQuery.Data) {
      // The key is always written. A null member produces the pair "member": null rather than
      // dropping the key.
      writer.name("member")
      Member.obj().nullable().toJson(writer, customScalarAdapters, value.member)
    }
  }

  object Member : Adapter<GetTrackListsQuery.Member> {
    val RESPONSE_NAMES: List<String> = listOf(
      "inventory"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTrackListsQuery.Member {
      var _inventory: GetTrackListsQuery.Inventory? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _inventory = Inventory.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetTrackListsQuery.Member(
        inventory = _inventory
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTrackListsQuery.Member) {
      writer.name("inventory")
      Inventory.obj().nullable().toJson(writer, customScalarAdapters, value.inventory)
    }
  }

  object Inventory : Adapter<GetTrackListsQuery.Inventory> {
    val RESPONSE_NAMES: List<String> = listOf(
      "trackLists"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTrackListsQuery.Inventory {
      var _trackLists: GetTrackListsQuery.TrackLists? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // buffered, since TrackLists rewinds the reader to parse its fragment
          0 -> _trackLists = TrackLists.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetTrackListsQuery.Inventory(
        trackLists = _trackLists
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTrackListsQuery.Inventory) {
      writer.name("trackLists")
      TrackLists.obj(true).nullable().toJson(writer, customScalarAdapters, value.trackLists)
    }
  }

  object TrackLists : Adapter<GetTrackListsQuery.TrackLists> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * The first loop picks out only __typename. rewind() then puts the buffered reader back at the
     * start of the trackLists object, because the page fragment adapter has to see every field
     * from the beginning and not just the ones after __typename.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTrackListsQuery.TrackLists {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      reader.rewind()
      val pageTrackListFragment = PageTrackListFragmentImpl_ResponseAdapter.PageTrackListFragment.fromJson(reader, customScalarAdapters)

      // __typename is required: if it was never read, the !! throws here, after the fragment has
      // already been parsed.
      return GetTrackListsQuery.TrackLists(
        __typename = __typename!!,
        pageTrackListFragment = pageTrackListFragment
      )
    }

    /**
     * Writes __typename and then the fragment's fields into one JSON object, which the buffered
     * obj wrapper in Inventory.toJson opens and closes.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTrackListsQuery.TrackLists) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      PageTrackListFragmentImpl_ResponseAdapter.PageTrackListFragment.toJson(writer, customScalarAdapters, value.pageTrackListFragment)
    }
  }
}
