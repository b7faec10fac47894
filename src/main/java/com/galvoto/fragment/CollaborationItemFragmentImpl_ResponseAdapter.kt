/*
 * Converts the JSON of a collaboration item to and from typed CollaborationItemFragment objects,
 * with one adapter object for each nested selection. The top adapter reads its eight fields by
 * name and passes each nested object to the matching adapter below, through obj(), nullable() and
 * list() wrappers. Artwork, Activities, Metadata, GuestCollaborator and Dsp read only __typename,
 * then rewind the reader so a separate fragment adapter can parse the same object again; this is
 * why their callers wrap them with obj(true). Collaboration and ContentIdTrackSummary read plain
 * fields in one pass. Writing mirrors reading and emits every field name in a fixed order, even
 * when the value is null.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.type.CollaborationRole
import com.galvoto.type.CollaborationStatus
import com.galvoto.type.ContentIdTrackStatus
import com.galvoto.type.adapter.CollaborationRole_ResponseAdapter
import com.galvoto.type.adapter.CollaborationStatus_ResponseAdapter
import com.galvoto.type.adapter.ContentIdTrackStatus_ResponseAdapter

/**
 * Groups the adapters as singletons; none of them keeps state between calls, since their only
 * fields are fixed name lists.
 */
object CollaborationItemFragmentImpl_ResponseAdapter {
  /**
   * Parses and writes the top-level collaboration item; every field is optional, and nested
   * objects are delegated to the sibling adapters in this file.
   */
  object CollaborationItemFragment : Adapter<com.galvoto.fragment.CollaborationItemFragment> {
    /**
     * Each name's position in this list is the branch number in fromJson's when, so reordering or
     * inserting a name means renumbering those branches to match.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "artwork",
        "id",
        "memberId",
        "title",
        "activities",
        "metadata",
        "collaborations",
        "contentIdTrackSummary"
    )

    /**
     * Expects the reader to be inside the object already, since the caller or an obj() wrapper
     * opens and closes it. Fields are taken in whatever order the JSON gives them; a field that
     * never appears stays null, and a field seen twice keeps its last value. Reading ends when
     * selectName returns anything outside 0..7, which the else branch turns into a break.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.CollaborationItemFragment {
      var _artwork: com.galvoto.fragment.CollaborationItemFragment.Artwork? = null
      var _id: String? = null
      var _memberId: String? = null
      var _title: String? = null
      var _activities: com.galvoto.fragment.CollaborationItemFragment.Activities? = null
      var _metadata: com.galvoto.fragment.CollaborationItemFragment.Metadata? = null
      var _collaborations: List<com.galvoto.fragment.CollaborationItemFragment.Collaboration?>? = null
      var _contentIdTrackSummary: com.galvoto.fragment.CollaborationItemFragment.ContentIdTrackSummary? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _artwork = Artwork.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          1 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _memberId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _activities = Activities.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          5 -> _metadata = Metadata.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          // The outer nullable lets the whole list be null, and the inner one lets single entries
          // be null: [{...}, null] becomes a two-element list whose second element is null. Plain
          // obj() is enough here because Collaboration never rewinds.
          6 -> _collaborations = Collaboration.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          // ContentIdTrackSummary also reads in one pass, so it needs no buffering.
          7 -> _contentIdTrackSummary = ContentIdTrackSummary.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Values are passed by position, so this order must match the constructor parameters of
      // CollaborationItemFragment.
      return com.galvoto.fragment.CollaborationItemFragment(
        _artwork,
         _id,
         _memberId,
         _title,
         _activities,
         _metadata,
         _collaborations,
         _contentIdTrackSummary
      )
    }

    /**
     * Writes all eight names in this fixed order, whatever order they were read in; null values
     * are written as JSON null rather than left out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.CollaborationItemFragment
    ) {
      writer.name("artwork")
      Artwork.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.artwork)
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("memberId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.memberId)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("activities")
      Activities.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.activities)
      writer.name("metadata")
      Metadata.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.metadata)
      writer.name("collaborations")
      Collaboration.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.collaborations)
      writer.name("contentIdTrackSummary")
      ContentIdTrackSummary.obj().nullable().toJson(writer, customScalarAdapters,
          value.contentIdTrackSummary)
    }
  }

  /**
   * Reads only __typename itself; every other field of the artwork object is parsed by
   * ArtworkFragmentImpl_ResponseAdapter from the same object.
   */
  object Artwork : Adapter<com.galvoto.fragment.CollaborationItemFragment.Artwork> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.CollaborationItemFragment.Artwork {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      
      // The name loop has already consumed part of the object. rewind moves the reader back to the
      // object's first field so the fragment adapter sees all of it. This depends on the parent
      // wrapping this adapter with obj(true), which buffers the object; a streaming reader cannot
      // rewind.
      reader.rewind()
      val artworkFragment = ArtworkFragmentImpl_ResponseAdapter.ArtworkFragment.fromJson(reader,
          customScalarAdapters)
      // __typename!! throws when the object had no __typename key, so such input fails here
      // instead of producing an Artwork without a type name.
      return com.galvoto.fragment.CollaborationItemFragment.Artwork(
        __typename!!,
        artworkFragment
      )
    }

    /**
     * Writes __typename first, then lets the fragment adapter add its fields to the same object,
     * which the enclosing obj() wrapper opens and closes.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.CollaborationItemFragment.Artwork
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ArtworkFragmentImpl_ResponseAdapter.ArtworkFragment.toJson(writer, customScalarAdapters,
          value.artworkFragment)
    }
  }

  /**
   * Follows the same read pattern as Artwork: take __typename, rewind, then let
   * ActivitiesFragmentImpl_ResponseAdapter parse the whole object again.
   */
  object Activities : Adapter<com.galvoto.fragment.CollaborationItemFragment.Activities> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.CollaborationItemFragment.Activities {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      
      reader.rewind()
      val activitiesFragment =
          ActivitiesFragmentImpl_ResponseAdapter.ActivitiesFragment.fromJson(reader,
          customScalarAdapters)
      return com.galvoto.fragment.CollaborationItemFragment.Activities(
        __typename!!,
        activitiesFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.CollaborationItemFragment.Activities
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ActivitiesFragmentImpl_ResponseAdapter.ActivitiesFragment.toJson(writer, customScalarAdapters,
          value.activitiesFragment)
    }
  }

  /**
   * Follows the same pattern for metadata, with MetadataFragmentImpl_ResponseAdapter doing the
   * full parse after the rewind.
   */
  object Metadata : Adapter<com.galvoto.fragment.CollaborationItemFragment.Metadata> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.CollaborationItemFragment.Metadata {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      
      reader.rewind()
      val metadataFragment =
          MetadataFragmentImpl_ResponseAdapter.MetadataFragment.fromJson(reader,
          customScalarAdapters)
      return com.galvoto.fragment.CollaborationItemFragment.Metadata(
        __typename!!,
        metadataFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.CollaborationItemFragment.Metadata
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MetadataFragmentImpl_ResponseAdapter.MetadataFragment.toJson(writer, customScalarAdapters,
          value.metadataFragment)
    }
  }

  /**
   * Parses one entry of the collaborations list in a single pass with no rewind, so it can only
   * use fields named in its own RESPONSE_NAMES.
   */
  object Collaboration : Adapter<com.galvoto.fragment.CollaborationItemFragment.Collaboration> {
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "guestCollaborator",
        "role",
        "status",
        "mainPublishingShare",
        "mainProfitShare"
    )

    /**
     * No field is required: an empty object {} yields a Collaboration with all six properties
     * null. As in the top adapter, a field that repeats keeps its last value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.CollaborationItemFragment.Collaboration {
      var _id: String? = null
      var _guestCollaborator: com.galvoto.fragment.CollaborationItemFragment.GuestCollaborator? = null
      var _role: CollaborationRole? = null
      var _status: CollaborationStatus? = null
      var _mainPublishingShare: Double? = null
      var _mainProfitShare: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // GuestCollaborator rewinds, so it must stay wrapped in obj(true); with plain obj() its
          // rewind call would fail.
          1 -> _guestCollaborator = GuestCollaborator.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          // A JSON null gives a null role here, and only non-null values reach the enum adapter;
          // status below works the same way.
          2 -> _role = CollaborationRole_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          3 -> _status = CollaborationStatus_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          // Shares are kept as raw Doubles with no range check; a JSON integer such as 50 is read
          // as 50.0.
          4 -> _mainPublishingShare = NullableDoubleAdapter.fromJson(reader,
              customScalarAdapters)
          5 -> _mainProfitShare = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The argument order must match the Collaboration constructor, since the values are passed
      // by position.
      return com.galvoto.fragment.CollaborationItemFragment.Collaboration(
        _id,
         _guestCollaborator,
         _role,
         _status,
         _mainPublishingShare,
         _mainProfitShare
      )
    }

    /**
     * Writes all six fields in list order; null shares and enums are written as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.CollaborationItemFragment.Collaboration
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("guestCollaborator")
      GuestCollaborator.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.guestCollaborator)
      writer.name("role")
      CollaborationRole_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.role)
      writer.name("status")
      CollaborationStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.status)
      writer.name("mainPublishingShare")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.mainPublishingShare)
      writer.name("mainProfitShare")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.mainProfitShare)
    }
  }

  /**
   * Handles the guest collaborator profile by reading __typename and passing the rewound object to
   * SimpleProfileFragmentImpl_ResponseAdapter.
   */
  object GuestCollaborator : Adapter<com.galvoto.fragment.CollaborationItemFragment.GuestCollaborator> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.CollaborationItemFragment.GuestCollaborator {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      
      reader.rewind()
      val simpleProfileFragment =
          SimpleProfileFragmentImpl_ResponseAdapter.SimpleProfileFragment.fromJson(reader,
          customScalarAdapters)
      // Fails with an exception when __typename was never read, as in the other rewinding
      // adapters.
      return com.galvoto.fragment.CollaborationItemFragment.GuestCollaborator(
        __typename!!,
        simpleProfileFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.CollaborationItemFragment.GuestCollaborator
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SimpleProfileFragmentImpl_ResponseAdapter.SimpleProfileFragment.toJson(writer,
          customScalarAdapters, value.simpleProfileFragment)
    }
  }

  /**
   * Reads the summary's two fields in one pass; either may be absent and then stays null.
   */
  object ContentIdTrackSummary : Adapter<com.galvoto.fragment.CollaborationItemFragment.ContentIdTrackSummary> {
    val RESPONSE_NAMES: List<String> = listOf(
        "dsps",
        "status"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.CollaborationItemFragment.ContentIdTrackSummary {
      var _dsps: List<com.galvoto.fragment.CollaborationItemFragment.Dsp?>? = null
      var _status: ContentIdTrackStatus? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each Dsp element is wrapped in obj(true), so each element is buffered on its own
          // before Dsp rewinds within it; null elements stay null in the resulting list.
          0 -> _dsps = Dsp.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          1 -> _status = ContentIdTrackStatus_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Passes values by position: dsps first, then status.
      return com.galvoto.fragment.CollaborationItemFragment.ContentIdTrackSummary(
        _dsps,
         _status
      )
    }

    /**
     * Always writes both names, even when the list or the status is null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.CollaborationItemFragment.ContentIdTrackSummary
    ) {
      writer.name("dsps")
      Dsp.obj(true).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.dsps)
      writer.name("status")
      ContentIdTrackStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.status)
    }
  }

  /**
   * Handles one element of the dsps list: it reads __typename, then hands the rewound object to
   * DspFragmentImpl_ResponseAdapter.
   */
  object Dsp : Adapter<com.galvoto.fragment.CollaborationItemFragment.Dsp> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.CollaborationItemFragment.Dsp {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      
      // The rewind only works because ContentIdTrackSummary buffers each element through
      // obj(true).
      reader.rewind()
      val dspFragment = DspFragmentImpl_ResponseAdapter.DspFragment.fromJson(reader,
          customScalarAdapters)
      return com.galvoto.fragment.CollaborationItemFragment.Dsp(
        __typename!!,
        dspFragment
      )
    }

    /**
     * Writes __typename and then the fragment's fields into the element object opened by the
     * list's obj() wrapper.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.CollaborationItemFragment.Dsp
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      DspFragmentImpl_ResponseAdapter.DspFragment.toJson(writer, customScalarAdapters,
          value.dspFragment)
    }
  }
}
