/*
 * Converts the preserved tracks query's JSON to and from Kotlin objects. The nesting runs data →
 * member → inventory → preservedTracks, a list of tracks. Each level is read by its own adapter,
 * which calls the next. Only PreservedTrack rewinds the reader, to let TrackReviewFragment read
 * each track object again after __typename. So only its object wrapper is buffered, while
 * Inventory and Member use plain obj(). Every level is nullable, so a missing or null field at any
 * depth yields null rather than an error. The only exception is a track without __typename.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetPreservedTracksQuery
import com.galvoto.fragment.TrackReviewFragmentImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object GetPreservedTracksQuery_ResponseAdapter {
  object PreservedTrack : Adapter<GetPreservedTracksQuery.PreservedTrack> {
    /**
     * Index 0 from selectName is __typename; any other result ends the read loop.
     */
    val RESPONSE_NAMES = listOf<String>("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPreservedTracksQuery.PreservedTrack {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from its start
      reader.rewind()
      // This runs after the rewind, so TrackReviewFragment parses the same track object from its
      // start.
      val trackReviewFragment = TrackReviewFragmentImpl_ResponseAdapter.TrackReviewFragment.fromJson(reader, customScalarAdapters)
      // The !! throws when a track object had no __typename.
      return GetPreservedTracksQuery.PreservedTrack(__typename!!, trackReviewFragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPreservedTracksQuery.PreservedTrack) {
      // No beginObject is called here. The obj wrapper in Inventory opens each track's object, so
      // __typename and the fragment's fields share it.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      (TrackReviewFragmentImpl_ResponseAdapter.TrackReviewFragment).toJson(writer, customScalarAdapters, value.trackReviewFragment)
    }
  }

  object Inventory : Adapter<GetPreservedTracksQuery.Inventory> {
    val RESPONSE_NAMES = listOf<String>("preservedTracks")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPreservedTracksQuery.Inventory {
      var preservedTracks: List<GetPreservedTracksQuery.PreservedTrack?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The inner nullable() allows null entries and the outer one allows a null list. For
          // example, [ {track}, null ] yields a two-element list whose second entry is null.
          // obj(true) buffers each track so its rewind works.
          0 -> preservedTracks = PreservedTrack.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // preservedTracks stays null when the key is absent or null.
      return GetPreservedTracksQuery.Inventory(preservedTracks)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPreservedTracksQuery.Inventory) {
      writer.name("preservedTracks")
      // Writes the list under preservedTracks, writing null entries and a null list as JSON null.
      PreservedTrack.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.preservedTracks)
    }
  }

  object Member : Adapter<GetPreservedTracksQuery.Member> {
    val RESPONSE_NAMES = listOf<String>("inventory")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPreservedTracksQuery.Member {
      var inventory: GetPreservedTracksQuery.Inventory? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unbuffered obj() is enough because Inventory.fromJson never rewinds.
          0 -> inventory = Inventory.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Member is built with a null inventory when that field is missing.
      return GetPreservedTracksQuery.Member(inventory)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPreservedTracksQuery.Member) {
      writer.name("inventory")
      // Writes inventory inside the member object opened by the wrapper in Data.
      Inventory.obj().nullable().toJson(writer, customScalarAdapters, value.inventory)
    }
  }

  object Data : Adapter<GetPreservedTracksQuery.Data> {
    val RESPONSE_NAMES = listOf<String>("member")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPreservedTracksQuery.Data {
      var member: GetPreservedTracksQuery.Member? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // member is read with an unbuffered wrapper, since Member reads its single field in one
          // pass.
          0 -> member = Member.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The returned Data holds null if member was missing or null.
      return GetPreservedTracksQuery.Data(member)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPreservedTracksQuery.Data) {
      writer.name("member")
      // The member key is always written, as JSON null when value.member is null.
      Member.obj().nullable().toJson(writer, customScalarAdapters, value.member)
    }
  }
}
