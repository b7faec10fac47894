/*
 * Converts the JSON response of GetTrackFullInformationQuery to and from its Kotlin classes, with
 * one nested adapter for each object level. Reading starts at Data, which passes member down
 * through Member and Inventory to Track, and passes listVideosByItem to ListVideosByItem. Each
 * level keeps its fields in local variables and builds its class once selectName finds no more
 * known names. Track and ListVideosByItem read __typename, rewind the reader and hand the same
 * object to a fragment adapter, so their callers wrap them with obj(true) to buffer the object.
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
import com.galvoto.GetTrackFullInformationQuery
import com.galvoto.fragment.TrackFormFragmentImpl_ResponseAdapter
import com.galvoto.fragment.VideoReviewFragmentImpl_ResponseAdapter

public object GetTrackFullInformationQuery_ResponseAdapter {
  public object Data : Adapter<GetTrackFullInformationQuery.Data> {
    /**
     * The position of each name in this list is the number matched by the when branches in
     * fromJson, so reordering the list changes which branch reads which field.
     */
    public val RESPONSE_NAMES: List<String> = listOf("member", "listVideosByItem")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetTrackFullInformationQuery.Data {
      var _member: GetTrackFullInformationQuery.Member? = null
      var _listVideosByItem: List<GetTrackFullInformationQuery.ListVideosByItem?>? = null
      // Fields may arrive in any order, because selectName returns the list index of the next
      // known field and any other result ends the loop; a field that never appears leaves its
      // variable null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _member = Member.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // Both the list and each of its elements may be null, so [{...}, null] gives a
          // two-element list whose second entry is null; obj(true) buffers each element because
          // ListVideosByItem rewinds the reader.
          1 -> _listVideosByItem =
              ListVideosByItem.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetTrackFullInformationQuery.Data(
        member = _member,
        listVideosByItem = _listVideosByItem
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetTrackFullInformationQuery.Data,
    ) {
      // Fields are written in a fixed order, whatever order they were read in, and the nullable
      // wrapper writes a null member as JSON null instead of leaving it out.
      writer.name("member")
      Member.obj().nullable().toJson(writer, customScalarAdapters,
          value.member)

      writer.name("listVideosByItem")
      ListVideosByItem.obj(true).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.listVideosByItem)
    }
  }

  public object Member : Adapter<GetTrackFullInformationQuery.Member> {
    public val RESPONSE_NAMES: List<String> = listOf("inventory")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetTrackFullInformationQuery.Member {
      var _inventory: GetTrackFullInformationQuery.Inventory? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) reads inventory straight from the stream without buffering, because
          // Inventory never rewinds.
          0 -> _inventory = Inventory.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetTrackFullInformationQuery.Member(
        inventory = _inventory
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetTrackFullInformationQuery.Member,
    ) {
      writer.name("inventory")
      Inventory.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.inventory)
    }
  }

  public object Inventory : Adapter<GetTrackFullInformationQuery.Inventory> {
    public val RESPONSE_NAMES: List<String> = listOf("track")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetTrackFullInformationQuery.Inventory {
      var _track: GetTrackFullInformationQuery.Track? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the track object so that Track.fromJson can rewind it and read it a
          // second time.
          0 -> _track = Track.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetTrackFullInformationQuery.Inventory(
        track = _track
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetTrackFullInformationQuery.Inventory,
    ) {
      writer.name("track")
      Track.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.track)
    }
  }

  public object Track : Adapter<GetTrackFullInformationQuery.Track> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetTrackFullInformationQuery.Track {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // This runs after the rewind, so the fragment adapter reads the track object from its first
      // field instead of from the end the loop above reached.
      val trackFormFragment = TrackFormFragmentImpl_ResponseAdapter.TrackFormFragment.fromJson(reader, customScalarAdapters)

      // The !! on __typename throws NullPointerException when the track object has no __typename
      // field, so that field is required even though every other level accepts missing fields.
      return GetTrackFullInformationQuery.Track(
        __typename = __typename!!,
        trackFormFragment = trackFormFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetTrackFullInformationQuery.Track,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No writer.name comes before this call, so anything the fragment adapter writes goes into
      // the same object as __typename.
      TrackFormFragmentImpl_ResponseAdapter.TrackFormFragment.toJson(writer, customScalarAdapters,
          value.trackFormFragment)
    }
  }

  public object ListVideosByItem : Adapter<GetTrackFullInformationQuery.ListVideosByItem> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetTrackFullInformationQuery.ListVideosByItem {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // The video fragment reads the rewound element from its start, the same way Track does for
      // its fragment.
      val videoReviewFragment = VideoReviewFragmentImpl_ResponseAdapter.VideoReviewFragment.fromJson(reader, customScalarAdapters)

      // An element without __typename fails here with NullPointerException, while a null element
      // never reaches this adapter because of the nullable wrapper.
      return GetTrackFullInformationQuery.ListVideosByItem(
        __typename = __typename!!,
        videoReviewFragment = videoReviewFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetTrackFullInformationQuery.ListVideosByItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment is written into the element object that was opened for __typename, with no
      // field name of its own.
      VideoReviewFragmentImpl_ResponseAdapter.VideoReviewFragment.toJson(writer, customScalarAdapters,
          value.videoReviewFragment)
    }
  }
}
