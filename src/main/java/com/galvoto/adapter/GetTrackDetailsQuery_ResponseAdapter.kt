/*
 * Converts the JSON response of GetTrackDetailsQuery into its model and back, with one nested
 * adapter per level: Data holds member, Member holds inventory, and Inventory holds track. Each
 * fromJson reads only its listed key and passes the nested object to the next adapter, so parsing
 * runs from Data down to Track. Track keeps only __typename and gives the rest of its object to
 * the TrackDetailsFragment adapter. That is why Inventory buffers the track object before Track
 * rewinds it.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetTrackDetailsQuery
import com.galvoto.fragment.TrackDetailsFragmentImpl_ResponseAdapter

object GetTrackDetailsQuery_ResponseAdapter {
  object Data : Adapter<GetTrackDetailsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("member")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTrackDetailsQuery.Data {
      // Stays null when member is missing from the response; a JSON null has the same result
      // through nullable().
      var member: GetTrackDetailsQuery.Member? = null
      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> member = Member.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GetTrackDetailsQuery.Data(
        member = member
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTrackDetailsQuery.Data) {
      writer.name("member")
      Member.obj().nullable().toJson(writer, customScalarAdapters, value.member)
    }
  }

  object Member : Adapter<GetTrackDetailsQuery.Member> {
    val RESPONSE_NAMES: List<String> = listOf("inventory")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTrackDetailsQuery.Member {
      var inventory: GetTrackDetailsQuery.Inventory? = null
      // The loop ends at the first selectName result that is not 0, and inventory keeps whatever
      // value it had by then.
      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> inventory = Inventory.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GetTrackDetailsQuery.Member(
        inventory = inventory
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTrackDetailsQuery.Member) {
      writer.name("inventory")
      Inventory.obj().nullable().toJson(writer, customScalarAdapters, value.inventory)
    }
  }

  object Inventory : Adapter<GetTrackDetailsQuery.Inventory> {
    val RESPONSE_NAMES: List<String> = listOf("track")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTrackDetailsQuery.Inventory {
      var track: GetTrackDetailsQuery.Track? = null
      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the track object so that Track.fromJson can rewind to its start;
          // with plain obj() the reader could not read the object a second time.
          0 -> track = Track.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GetTrackDetailsQuery.Inventory(
        track = track
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTrackDetailsQuery.Inventory) {
      writer.name("track")
      // On the write side the same buffered wrapper is used, so both directions go through one
      // adapter setup.
      Track.obj(true).nullable().toJson(writer, customScalarAdapters, value.track)
    }
  }

  object Track : Adapter<GetTrackDetailsQuery.Track> {
    /**
     * Only __typename is selected here; all other track fields are read by the fragment adapter
     * after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTrackDetailsQuery.Track {
      var __typename: String? = null
      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Returns to the start of the buffered track object, so TrackDetailsFragment parses the full
      // set of fields, not only what follows __typename.
      reader.rewind()
      val trackDetailsFragment = TrackDetailsFragmentImpl_ResponseAdapter.TrackDetailsFragment.fromJson(reader, customScalarAdapters)
      // __typename!! throws when the key was absent, so a track object without __typename fails to
      // parse instead of producing a model.
      return GetTrackDetailsQuery.Track(
        __typename = __typename!!,
        trackDetailsFragment = trackDetailsFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTrackDetailsQuery.Track) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same track object after __typename, with no wrapping
      // key, which mirrors how fromJson read them.
      TrackDetailsFragmentImpl_ResponseAdapter.TrackDetailsFragment.toJson(writer, customScalarAdapters, value.trackDetailsFragment)
    }
  }
}
