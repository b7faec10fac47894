/*
 * Converts the JSON response of GetTrackContractsQuery into its model and back, with one nested
 * adapter per level of the response. Data holds member, Member holds inventory, Inventory holds
 * track, and Track holds attachedContractsEnabled, so parsing runs from Data down through each
 * object in turn. The last level keeps only __typename itself and passes the rest of its object to
 * the PageInventoryContractReviewFragment adapter. Track wraps that level with obj(true) because
 * AttachedContractsEnabled rewinds the reader to read the same object a second time.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetTrackContractsQuery
import com.galvoto.fragment.PageInventoryContractReviewFragmentImpl_ResponseAdapter

object GetTrackContractsQuery_ResponseAdapter {
  object Data : Adapter<GetTrackContractsQuery.Data> {
    /**
     * selectName reports a key by its index in this list, so with one entry only index 0 means a
     * key was matched.
     */
    val RESPONSE_NAMES: List<String> = listOf("member")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTrackContractsQuery.Data {
      // Stays null if the response has no member key, and Data is then built with a null member.
      var member: GetTrackContractsQuery.Member? = null
      // selectName returns an index for a listed key, and any other result ends the loop; keys
      // that are not listed do not produce an index here.
      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around Member's own fromJson, and
          // nullable() turns a JSON null into a Kotlin null instead of passing it to Member.
          0 -> member = Member.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GetTrackContractsQuery.Data(
        member = member
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTrackContractsQuery.Data) {
      // The key is always written; a null member comes out as a JSON null because of nullable().
      writer.name("member")
      Member.obj().nullable().toJson(writer, customScalarAdapters, value.member)
    }
  }

  object Member : Adapter<GetTrackContractsQuery.Member> {
    val RESPONSE_NAMES: List<String> = listOf("inventory")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTrackContractsQuery.Member {
      var inventory: GetTrackContractsQuery.Inventory? = null
      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The same null rule applies one level down: a missing or null inventory leaves
          // Member.inventory null.
          0 -> inventory = Inventory.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GetTrackContractsQuery.Member(
        inventory = inventory
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTrackContractsQuery.Member) {
      writer.name("inventory")
      Inventory.obj().nullable().toJson(writer, customScalarAdapters, value.inventory)
    }
  }

  object Inventory : Adapter<GetTrackContractsQuery.Inventory> {
    val RESPONSE_NAMES: List<String> = listOf("track")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTrackContractsQuery.Inventory {
      var track: GetTrackContractsQuery.Track? = null
      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Track is read with plain obj(); the buffering is only needed one level deeper, where
          // the rewind happens.
          0 -> track = Track.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GetTrackContractsQuery.Inventory(
        track = track
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTrackContractsQuery.Inventory) {
      writer.name("track")
      Track.obj().nullable().toJson(writer, customScalarAdapters, value.track)
    }
  }

  object Track : Adapter<GetTrackContractsQuery.Track> {
    val RESPONSE_NAMES: List<String> = listOf("attachedContractsEnabled")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTrackContractsQuery.Track {
      var attachedContractsEnabled: GetTrackContractsQuery.AttachedContractsEnabled? = null
      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) reads the whole attachedContractsEnabled object into a buffer first, which
          // is what lets AttachedContractsEnabled.fromJson call reader.rewind() on it.
          0 -> attachedContractsEnabled = AttachedContractsEnabled.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GetTrackContractsQuery.Track(
        attachedContractsEnabled = attachedContractsEnabled
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTrackContractsQuery.Track) {
      writer.name("attachedContractsEnabled")
      AttachedContractsEnabled.obj(true).nullable().toJson(writer, customScalarAdapters, value.attachedContractsEnabled)
    }
  }

  object AttachedContractsEnabled : Adapter<GetTrackContractsQuery.AttachedContractsEnabled> {
    /**
     * Only __typename is read directly; every other field of this object is left to the fragment
     * adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTrackContractsQuery.AttachedContractsEnabled {
      var __typename: String? = null
      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Moves the buffered reader back to the start of this object, so the fragment adapter sees
      // every field, including the ones this loop passed over.
      reader.rewind()
      val pageInventoryContractReviewFragment = PageInventoryContractReviewFragmentImpl_ResponseAdapter.PageInventoryContractReviewFragment.fromJson(reader, customScalarAdapters)
      // __typename!! throws if the object had no __typename key, so that field is required even
      // though the local variable is nullable.
      return GetTrackContractsQuery.AttachedContractsEnabled(
        __typename = __typename!!,
        pageInventoryContractReviewFragment = pageInventoryContractReviewFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTrackContractsQuery.AttachedContractsEnabled) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same JSON object right after __typename, under
      // no key of their own, matching how fromJson read them from that same object.
      PageInventoryContractReviewFragmentImpl_ResponseAdapter.PageInventoryContractReviewFragment.toJson(writer, customScalarAdapters, value.pageInventoryContractReviewFragment)
    }
  }
}
