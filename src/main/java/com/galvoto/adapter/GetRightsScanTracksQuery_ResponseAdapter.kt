/*
 * Converts rights-scan track query responses between JSON and the GetRightsScanTracksQuery types
 * along the path member → inventory → tracks. Data passes member to Member, Member passes
 * inventory to Inventory, and Inventory passes tracks to Tracks. Only Tracks rewinds its object,
 * reading __typename first and then handing the same object to the page-tracks fragment adapter.
 * Each level is nullable, so a null or missing key stops the chain at that level. Writing walks
 * the same path, with the fragment's fields sharing the tracks object.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetRightsScanTracksQuery
import com.galvoto.fragment.PageRsTracksFragmentImpl_ResponseAdapter

object GetRightsScanTracksQuery_ResponseAdapter {
  object Data : Adapter<GetRightsScanTracksQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("member")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRightsScanTracksQuery.Data {
      var _member: GetRightsScanTracksQuery.Member? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() is not buffered here because Member reads its single field in one pass and never
          // rewinds.
          0 -> _member = Member.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetRightsScanTracksQuery.Data(
        member = _member
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetRightsScanTracksQuery.Data
    ) {
      writer.name("member")
      Member.obj().nullable().toJson(writer, customScalarAdapters, value.member)
    }
  }

  object Inventory : Adapter<GetRightsScanTracksQuery.Inventory> {
    val RESPONSE_NAMES: List<String> = listOf("tracks")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRightsScanTracksQuery.Inventory {
      var _tracks: GetRightsScanTracksQuery.Tracks? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This is the only obj(true) in the chain, because Tracks.fromJson rewinds its object
          // and needs it buffered.
          0 -> _tracks = Tracks.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetRightsScanTracksQuery.Inventory(
        tracks = _tracks
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetRightsScanTracksQuery.Inventory
    ) {
      writer.name("tracks")
      // The adapter chain matches fromJson, so a null tracks is written as JSON null.
      Tracks.obj(true).nullable().toJson(writer, customScalarAdapters, value.tracks)
    }
  }

  object Member : Adapter<GetRightsScanTracksQuery.Member> {
    val RESPONSE_NAMES: List<String> = listOf("inventory")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRightsScanTracksQuery.Member {
      var _inventory: GetRightsScanTracksQuery.Inventory? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Inventory is read in one pass, so an unbuffered obj() is enough. A null inventory
          // leaves Member.inventory null.
          0 -> _inventory = Inventory.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetRightsScanTracksQuery.Member(
        inventory = _inventory
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetRightsScanTracksQuery.Member
    ) {
      writer.name("inventory")
      // This writes inventory through the same unbuffered, nullable chain used for reading.
      Inventory.obj().nullable().toJson(writer, customScalarAdapters, value.inventory)
    }
  }

  object Tracks : Adapter<GetRightsScanTracksQuery.Tracks> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRightsScanTracksQuery.Tracks {
      var __typename: String? = null
      while(true) {
        // Fields other than __typename are ignored in this pass. The loop breaks once selectName
        // returns anything but 0.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Re-read the same object so the fragment adapter sees all its fields
      reader.rewind()
      // After the rewind, the fragment adapter reads the tracks object from its start. This relies
      // on obj(true) in Inventory.
      val pageRsTracksFragment = PageRsTracksFragmentImpl_ResponseAdapter.PageRsTracksFragment.fromJson(reader, customScalarAdapters)
      // The !! throws if __typename was missing from the tracks object.
      return GetRightsScanTracksQuery.Tracks(
        __typename = __typename!!,
        pageRsTracksFragment = pageRsTracksFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetRightsScanTracksQuery.Tracks
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the tracks object after __typename rather than as a
      // nested object.
      PageRsTracksFragmentImpl_ResponseAdapter.PageRsTracksFragment.toJson(writer, customScalarAdapters, value.pageRsTracksFragment)
    }
  }
}
