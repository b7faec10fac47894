/*
 * Converts a collaboration record between Apollo's streaming JSON reader/writer and the
 * CollaborationFragment model, in both directions. The outer adapter matches each incoming key
 * against RESPONSE_NAMES, fills one local per field by index, and then builds the model. Its
 * toJson writes every field back in that same fixed order. The four nested adapters handle the
 * object-valued fields. Each reads only __typename, rewinds the reader, and hands the same JSON
 * object to another fragment's adapter, so both views are built from one object. Date values go
 * through whatever CustomScalarAdapters instance is passed down through every call.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.type.CollaborationStatus
import com.galvoto.type.adapter.CollaborationRole_ResponseAdapter
import com.galvoto.type.adapter.CollaborationStatus_ResponseAdapter
import java.util.Date

object CollaborationFragmentImpl_ResponseAdapter {
  object CollaborationFragment : Adapter<com.galvoto.fragment.CollaborationFragment> {
    /**
     * selectName returns a position in this list, and the when branches below are keyed by that
     * position. For example, "itemId" sits at index 6, so branch 6 reads it. Inserting or
     * reordering a name here shifts every later index and must be mirrored in the branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("collaboratorId", "confirmation", "created", "collaborationItem", "guestCollaborator", "id", "itemId", "mainCollaborator", "profitShare", "publishingShare", "mainProfitShare", "mainPublishingShare", "role", "status", "collaborationRole", "ugcShare", "mainUgcShare", "v2Id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.CollaborationFragment {
      // Every local starts as null so an absent key can be told apart after the loop. Required
      // fields are only checked when the model is built.
      var collaboratorId: String? = null
      var confirmation: Date? = null
      var created: Date? = null
      var collaborationItem: com.galvoto.fragment.CollaborationFragment.CollaborationItem? = null
      var guestCollaborator: com.galvoto.fragment.CollaborationFragment.GuestCollaborator? = null
      var id: String? = null
      var itemId: String? = null
      var mainCollaborator: com.galvoto.fragment.CollaborationFragment.MainCollaborator? = null
      var profitShare: Double? = null
      var publishingShare: Double? = null
      var mainProfitShare: Double? = null
      var mainPublishingShare: Double? = null
      var role: com.galvoto.type.CollaborationRole? = null
      var status: CollaborationStatus? = null
      var collaborationRole: com.galvoto.fragment.CollaborationFragment.CollaborationRole? = null
      var ugcShare: Double? = null
      var mainUgcShare: Double? = null
      var v2Id: Long? = null

      // Keys may arrive in any order. If a key appears twice, the later value overwrites the
      // earlier one. The loop ends through the else branch once selectName returns anything
      // outside 0..17.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> collaboratorId = StringAdapter.fromJson(reader, customScalarAdapters)
          // Date is a custom scalar. Its adapter is whatever customScalarAdapters holds for
          // com.galvoto.type.Date, so the text format is decided there.
          1 -> confirmation = customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().fromJson(reader, customScalarAdapters)
          2 -> created = customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().fromJson(reader, customScalarAdapters)
          // obj(true) reads the nested object with buffering, which lets the nested adapter rewind
          // and read it a second time. nullable() turns a JSON null into a Kotlin null instead of
          // calling the nested adapter.
          3 -> collaborationItem = CollaborationItem.obj(true).nullable().fromJson(reader, customScalarAdapters)
          4 -> guestCollaborator = GuestCollaborator.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // id is read with the nullable string adapter, while itemId on the next branch uses the
          // non-null one. Only itemId is forced with !! when the model is built.
          5 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> itemId = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> mainCollaborator = MainCollaborator.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // The two share fields read with DoubleAdapter have no null wrapper. The main and ugc
          // share fields that follow use NullableDoubleAdapter and may stay null.
          8 -> profitShare = DoubleAdapter.fromJson(reader, customScalarAdapters)
          9 -> publishingShare = DoubleAdapter.fromJson(reader, customScalarAdapters)
          10 -> mainProfitShare = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          11 -> mainPublishingShare = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // The enum-typed role is read here, and the object-typed collaborationRole is read at
          // index 14. These are separate keys with separate adapters.
          12 -> role = CollaborationRole_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          13 -> status = CollaborationStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          14 -> collaborationRole = CollaborationRole.obj(true).nullable().fromJson(reader, customScalarAdapters)
          15 -> ugcShare = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          16 -> mainUgcShare = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // v2Id is the only Long field. It is wrapped in nullable() so a JSON null or a missing
          // key leaves it null.
          17 -> v2Id = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The !! on collaboratorId, itemId, profitShare and publishingShare throws a
      // NullPointerException if the response lacked those keys. Every other field is passed
      // through and may be null.
      return com.galvoto.fragment.CollaborationFragment(
        collaboratorId = collaboratorId!!,
        confirmation = confirmation,
        created = created,
        collaborationItem = collaborationItem,
        guestCollaborator = guestCollaborator,
        id = id,
        itemId = itemId!!,
        mainCollaborator = mainCollaborator,
        profitShare = profitShare!!,
        publishingShare = publishingShare!!,
        mainProfitShare = mainProfitShare,
        mainPublishingShare = mainPublishingShare,
        role = role,
        status = status,
        collaborationRole = collaborationRole,
        ugcShare = ugcShare,
        mainUgcShare = mainUgcShare,
        v2Id = v2Id
      )
    }

    /**
     * Writes only name/value pairs, in the same order as RESPONSE_NAMES. Opening and closing the
     * surrounding JSON object is left to the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.CollaborationFragment) {
      writer.name("collaboratorId")
      StringAdapter.toJson(writer, customScalarAdapters, value.collaboratorId)
      writer.name("confirmation")
      // The nullable wrapper writes a JSON null when the date is null. Otherwise it delegates to
      // the Date adapter registered in customScalarAdapters, so reading and writing use the same
      // text format.
      customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().toJson(writer, customScalarAdapters, value.confirmation)
      writer.name("created")
      customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().toJson(writer, customScalarAdapters, value.created)
      writer.name("collaborationItem")
      // obj(true) here wraps the nested fields in their own JSON object. The nested adapter itself
      // writes only names and values.
      CollaborationItem.obj(true).nullable().toJson(writer, customScalarAdapters, value.collaborationItem)
      writer.name("guestCollaborator")
      GuestCollaborator.obj(true).nullable().toJson(writer, customScalarAdapters, value.guestCollaborator)
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("itemId")
      StringAdapter.toJson(writer, customScalarAdapters, value.itemId)
      writer.name("mainCollaborator")
      MainCollaborator.obj(true).nullable().toJson(writer, customScalarAdapters, value.mainCollaborator)
      writer.name("profitShare")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.profitShare)
      writer.name("publishingShare")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.publishingShare)
      writer.name("mainProfitShare")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.mainProfitShare)
      writer.name("mainPublishingShare")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.mainPublishingShare)
      writer.name("role")
      CollaborationRole_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.role)
      writer.name("status")
      CollaborationStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
      writer.name("collaborationRole")
      CollaborationRole.obj(true).nullable().toJson(writer, customScalarAdapters, value.collaborationRole)
      writer.name("ugcShare")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.ugcShare)
      writer.name("mainUgcShare")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.mainUgcShare)
      writer.name("v2Id")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.v2Id)
    }
  }

  /**
   * Reads a collaboration item as its __typename plus a CollaborationItemFragment that is parsed
   * from the same JSON object.
   */
  object CollaborationItem : Adapter<com.galvoto.fragment.CollaborationFragment.CollaborationItem> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.CollaborationFragment.CollaborationItem {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // __typename is the only key this adapter claims. Every other key is left for the
          // fragment adapter after the rewind.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns the buffered reader to the start of the object, so the fragment adapter
      // sees every key, including __typename again. Without it, the fragment adapter would start
      // at the end of the object and find no fields.
      reader.rewind()
      val collaborationItemFragment = CollaborationItemFragmentImpl_ResponseAdapter.CollaborationItemFragment.fromJson(reader, customScalarAdapters)

      // __typename!! throws if the object had no __typename key.
      return com.galvoto.fragment.CollaborationFragment.CollaborationItem(
        __typename = __typename!!,
        collaborationItemFragment = collaborationItemFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.CollaborationFragment.CollaborationItem) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter appends its own fields into the same object right after __typename.
      // Nothing opens a new object here.
      CollaborationItemFragmentImpl_ResponseAdapter.CollaborationItemFragment.toJson(writer, customScalarAdapters, value.collaborationItemFragment)
    }
  }

  /**
   * Follows the same rewind pattern, with the guest profile parsed through SimpleProfileFragment.
   */
  object GuestCollaborator : Adapter<com.galvoto.fragment.CollaborationFragment.GuestCollaborator> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.CollaborationFragment.GuestCollaborator {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Replays the buffered object from its start so SimpleProfileFragment can read all of its
      // keys.
      reader.rewind()
      val simpleProfileFragment = SimpleProfileFragmentImpl_ResponseAdapter.SimpleProfileFragment.fromJson(reader, customScalarAdapters)

      return com.galvoto.fragment.CollaborationFragment.GuestCollaborator(
        __typename = __typename!!,
        simpleProfileFragment = simpleProfileFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.CollaborationFragment.GuestCollaborator) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The profile fields are written into the same object after __typename, which mirrors how
      // fromJson reads them.
      SimpleProfileFragmentImpl_ResponseAdapter.SimpleProfileFragment.toJson(writer, customScalarAdapters, value.simpleProfileFragment)
    }
  }

  /**
   * Has the same shape as GuestCollaborator and uses the same SimpleProfileFragment adapter, but
   * it fills the main collaborator slot.
   */
  object MainCollaborator : Adapter<com.galvoto.fragment.CollaborationFragment.MainCollaborator> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.CollaborationFragment.MainCollaborator {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this rewind, SimpleProfileFragment would resume after the __typename scan and miss
      // the profile keys.
      reader.rewind()
      val simpleProfileFragment = SimpleProfileFragmentImpl_ResponseAdapter.SimpleProfileFragment.fromJson(reader, customScalarAdapters)

      return com.galvoto.fragment.CollaborationFragment.MainCollaborator(
        __typename = __typename!!,
        simpleProfileFragment = simpleProfileFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.CollaborationFragment.MainCollaborator) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SimpleProfileFragmentImpl_ResponseAdapter.SimpleProfileFragment.toJson(writer, customScalarAdapters, value.simpleProfileFragment)
    }
  }

  /**
   * Reads the object-valued collaboration role as __typename plus a CollaborationRoleDtoFragment
   * taken from the same object.
   */
  object CollaborationRole : Adapter<com.galvoto.fragment.CollaborationFragment.CollaborationRole> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.CollaborationFragment.CollaborationRole {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As in the other nested adapters, the rewind lets CollaborationRoleDtoFragment parse the
      // whole object from its first key.
      reader.rewind()
      val collaborationRoleDtoFragment = CollaborationRoleDtoFragmentImpl_ResponseAdapter.CollaborationRoleDtoFragment.fromJson(reader, customScalarAdapters)

      return com.galvoto.fragment.CollaborationFragment.CollaborationRole(
        __typename = __typename!!,
        collaborationRoleDtoFragment = collaborationRoleDtoFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.CollaborationFragment.CollaborationRole) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The DTO fragment's fields are written right after __typename, inside the object opened by
      // the obj(true) wrapper in the outer toJson.
      CollaborationRoleDtoFragmentImpl_ResponseAdapter.CollaborationRoleDtoFragment.toJson(writer, customScalarAdapters, value.collaborationRoleDtoFragment)
    }
  }
}
