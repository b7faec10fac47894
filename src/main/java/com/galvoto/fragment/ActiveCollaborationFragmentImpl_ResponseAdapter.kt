/*
 * Converts the ActiveCollaborationFragment response between JSON and its Kotlin model in both
 * directions. The outer adapter reads fields by name, in whatever order they arrive, into nullable
 * locals and builds the model at the end. Three nested adapters handle the object-valued fields.
 * Each nested adapter reads only __typename itself, then rewinds the reader and passes the same
 * JSON object to a shared fragment adapter, so the parent must read these objects through
 * obj(true) to allow that second pass. Writing mirrors reading and emits fields in RESPONSE_NAMES
 * order into an object the caller has already opened.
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

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "IMPLICIT_NOTHING_AS_TYPE_PARAMETER",
    "REDUNDANT_PROJECTION", "RemoveRedundantBackticks")
/**
 * Holds one adapter for the fragment and one for each nested object field; they keep no state
 * between calls and work only on the reader or writer passed in.
 */
internal object ActiveCollaborationFragmentImpl_ResponseAdapter {
  public object ActiveCollaborationFragment :
      Adapter<com.galvoto.fragment.ActiveCollaborationFragment> {
    /**
     * Order matters here: selectName returns a position in this list, and each branch of the when
     * in fromJson is keyed to that position, so adding or reordering a name must be matched there.
     * For example, an itemId key yields 5 wherever it appears in the object.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "collaboratorId",
        "confirmation",
        "created",
        "guestCollaborator",
        "id",
        "itemId",
        "mainCollaborator",
        "profitShare",
        "publishingShare",
        "mainProfitShare",
        "mainPublishingShare",
        "role",
        "status",
        "collaborationRole",
        "v2Id"
    )

    /**
     * Reads one collaboration object. Keys may arrive in any order because each is matched by
     * name, and a key that never appears leaves its local null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ActiveCollaborationFragment {
      var collaboratorId: String? = null
      var confirmation: Date? = null
      var created: Date? = null
      var guestCollaborator: com.galvoto.fragment.ActiveCollaborationFragment.GuestCollaborator? = null
      var id: String? = null
      var itemId: String? = null
      var mainCollaborator: com.galvoto.fragment.ActiveCollaborationFragment.MainCollaborator? = null
      var profitShare: Double? = null
      var publishingShare: Double? = null
      var mainProfitShare: Double? = null
      var mainPublishingShare: Double? = null
      var role: com.galvoto.type.CollaborationRole? = null
      var status: CollaborationStatus? = null
      var collaborationRole: com.galvoto.fragment.ActiveCollaborationFragment.CollaborationRole? = null
      var v2Id: Long? = null
      // The loop ends as soon as selectName stops returning an index from RESPONSE_NAMES, and the
      // model is then built from whatever was collected.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> collaboratorId = StringAdapter.fromJson(reader, customScalarAdapters)
          // Date is a custom scalar, so its adapter comes from customScalarAdapters. This depends
          // on an adapter being registered for com.galvoto.type.Date.
          1 -> confirmation = customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type)
              .nullable().fromJson(reader, customScalarAdapters)
          2 -> created = customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type)
              .nullable().fromJson(reader, customScalarAdapters)
          // obj(true) reads the nested object so that GuestCollaborator.fromJson can rewind to its
          // start, and nullable() lets a JSON null come back as null.
          3 -> guestCollaborator = GuestCollaborator.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          // id is nullable here, while itemId on the next line is required, so only itemId is
          // checked when the model is built.
          4 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> itemId = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> mainCollaborator = MainCollaborator.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          // The two share values are required and non-null, while the main* shares below accept
          // null.
          7 -> profitShare = DoubleAdapter.fromJson(reader, customScalarAdapters)
          8 -> publishingShare = DoubleAdapter.fromJson(reader, customScalarAdapters)
          9 -> mainProfitShare = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          10 -> mainPublishingShare = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // role is the enum form read by the type's enum adapter, whereas collaborationRole
          // (index 13) is an object read through the fragment-based adapter below; both can be
          // present in the same response.
          11 -> role = CollaborationRole_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          12 -> status = CollaborationStatus_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          13 -> collaborationRole = CollaborationRole.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          // nullable() wraps LongAdapter so that a JSON null yields null instead of failing the
          // read.
          14 -> v2Id = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The !! on collaboratorId, itemId, profitShare and publishingShare throws a
      // NullPointerException if the response lacked that key. For example, an object with no
      // profitShare key reaches here with profitShare still null. Every other field simply stays
      // null when absent.
      return com.galvoto.fragment.ActiveCollaborationFragment(
        collaboratorId = collaboratorId!!,
        confirmation = confirmation,
        created = created,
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
        v2Id = v2Id
      )
    }

    /**
     * Writes only name/value pairs, with no beginObject or endObject, so the caller must have
     * opened the enclosing object. Every field is written in RESPONSE_NAMES order, and null values
     * go out as JSON null through the nullable adapters.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.ActiveCollaborationFragment,
    ): Unit {
      writer.name("collaboratorId")
      StringAdapter.toJson(writer, customScalarAdapters, value.collaboratorId)
      writer.name("confirmation")
      // Uses the same registered Date adapter that fromJson uses, so both directions depend on the
      // same registration.
      customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().toJson(writer,
          customScalarAdapters, value.confirmation)
      writer.name("created")
      customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().toJson(writer,
          customScalarAdapters, value.created)
      writer.name("guestCollaborator")
      // obj(true) opens a separate JSON object for the nested value, which
      // GuestCollaborator.toJson then fills.
      GuestCollaborator.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.guestCollaborator)
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("itemId")
      StringAdapter.toJson(writer, customScalarAdapters, value.itemId)
      writer.name("mainCollaborator")
      MainCollaborator.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.mainCollaborator)
      writer.name("profitShare")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.profitShare)
      writer.name("publishingShare")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.publishingShare)
      writer.name("mainProfitShare")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.mainProfitShare)
      writer.name("mainPublishingShare")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.mainPublishingShare)
      writer.name("role")
      CollaborationRole_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.role)
      writer.name("status")
      CollaborationStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.status)
      writer.name("collaborationRole")
      CollaborationRole.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.collaborationRole)
      writer.name("v2Id")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.v2Id)
    }
  }

  /**
   * Reads a guest collaborator in two passes over the same JSON object. The first pass takes only
   * __typename; after rewind, the SimpleProfileFragment adapter reads the whole object again to
   * pick out the profile fields.
   */
  public object GuestCollaborator :
      Adapter<com.galvoto.fragment.ActiveCollaborationFragment.GuestCollaborator> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ActiveCollaborationFragment.GuestCollaborator {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind moves the reader back to the start of this object; without it the fragment adapter
      // would start at the object's end and find no fields. This relies on the parent having read
      // the object through obj(true).
      reader.rewind()
      val simpleProfileFragment =
          SimpleProfileFragmentImpl_ResponseAdapter.SimpleProfileFragment.fromJson(reader, customScalarAdapters)
      // __typename is required, so a nested object without that key throws here.
      return com.galvoto.fragment.ActiveCollaborationFragment.GuestCollaborator(
        __typename = __typename!!,
        simpleProfileFragment = simpleProfileFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.ActiveCollaborationFragment.GuestCollaborator,
    ): Unit {
      // The fragment adapter writes its fields into this same object after __typename, so the
      // nested model comes out as one flat JSON object, matching what fromJson reads.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SimpleProfileFragmentImpl_ResponseAdapter.SimpleProfileFragment.toJson(writer,
          customScalarAdapters, value.simpleProfileFragment)
    }
  }

  /**
   * Uses the same two-pass read as GuestCollaborator, applied to the main collaborator's profile.
   */
  public object MainCollaborator :
      Adapter<com.galvoto.fragment.ActiveCollaborationFragment.MainCollaborator> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ActiveCollaborationFragment.MainCollaborator {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As above, the parent reads this field with obj(true), so the rewind has a buffered object
      // to return to.
      reader.rewind()
      val simpleProfileFragment =
          SimpleProfileFragmentImpl_ResponseAdapter.SimpleProfileFragment.fromJson(reader, customScalarAdapters)
      return com.galvoto.fragment.ActiveCollaborationFragment.MainCollaborator(
        __typename = __typename!!,
        simpleProfileFragment = simpleProfileFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.ActiveCollaborationFragment.MainCollaborator,
    ): Unit {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SimpleProfileFragmentImpl_ResponseAdapter.SimpleProfileFragment.toJson(writer,
          customScalarAdapters, value.simpleProfileFragment)
    }
  }

  /**
   * Works like GuestCollaborator, but the second pass goes through the
   * CollaborationRoleDtoFragment adapter instead of the profile one.
   */
  public object CollaborationRole :
      Adapter<com.galvoto.fragment.ActiveCollaborationFragment.CollaborationRole> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ActiveCollaborationFragment.CollaborationRole {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val collaborationRoleDtoFragment =
          CollaborationRoleDtoFragmentImpl_ResponseAdapter.CollaborationRoleDtoFragment.fromJson(reader, customScalarAdapters)
      return com.galvoto.fragment.ActiveCollaborationFragment.CollaborationRole(
        __typename = __typename!!,
        collaborationRoleDtoFragment = collaborationRoleDtoFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.ActiveCollaborationFragment.CollaborationRole,
    ): Unit {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The role fields are merged into the same object as __typename, giving the flat shape that
      // fromJson reads back.
      CollaborationRoleDtoFragmentImpl_ResponseAdapter.CollaborationRoleDtoFragment.toJson(writer,
          customScalarAdapters, value.collaborationRoleDtoFragment)
    }
  }
}
