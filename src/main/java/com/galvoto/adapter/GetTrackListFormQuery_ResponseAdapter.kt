/*
 * Converts the JSON response of GetTrackListFormQuery to and from its Kotlin classes by nesting
 * one adapter for each object level: Data reads member through Member, Member reads inventory
 * through Inventory, and Inventory reads trackList through TrackList. Each fromJson keeps its
 * fields in local variables until selectName reports no more known names, then builds its class.
 * TrackList reads __typename, rewinds the reader and passes the same object to a fragment adapter,
 * which is why Inventory wraps it with obj(true).
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetTrackListFormQuery
import com.galvoto.fragment.TrackListFormFragmentImpl_ResponseAdapter

public object GetTrackListFormQuery_ResponseAdapter {
  public object Data : Adapter<GetTrackListFormQuery.Data> {
    /**
     * The index of each name matches a when branch in fromJson below, so member is read by branch
     * 0.
     */
    public val RESPONSE_NAMES: List<String> = listOf("member")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetTrackListFormQuery.Data {
      var _member: GetTrackListFormQuery.Member? = null
      // If member never appears, _member stays null and Data is built with a null member.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _member = Member.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetTrackListFormQuery.Data(
        member = _member
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetTrackListFormQuery.Data,
    ) {
      // The nullable wrapper writes JSON null when value.member is null, so the member key is
      // always written.
      writer.name("member")
      Member.obj().nullable().toJson(writer, customScalarAdapters,
          value.member)
    }
  }

  public object Member : Adapter<GetTrackListFormQuery.Member> {
    public val RESPONSE_NAMES: List<String> = listOf("inventory")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetTrackListFormQuery.Member {
      var _inventory: GetTrackListFormQuery.Inventory? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) reads inventory directly from the stream without buffering, because
          // Inventory never rewinds.
          0 -> _inventory = Inventory.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetTrackListFormQuery.Member(
        inventory = _inventory
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetTrackListFormQuery.Member,
    ) {
      writer.name("inventory")
      Inventory.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.inventory)
    }
  }

  public object Inventory : Adapter<GetTrackListFormQuery.Inventory> {
    public val RESPONSE_NAMES: List<String> = listOf("trackList")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetTrackListFormQuery.Inventory {
      var _trackList: GetTrackListFormQuery.TrackList? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the trackList object because TrackList.fromJson calls rewind on that
          // same object.
          0 -> _trackList = TrackList.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetTrackListFormQuery.Inventory(
        trackList = _trackList
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetTrackListFormQuery.Inventory,
    ) {
      writer.name("trackList")
      TrackList.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.trackList)
    }
  }

  public object TrackList : Adapter<GetTrackListFormQuery.TrackList> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetTrackListFormQuery.TrackList {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // This reads the rewound trackList object from its first field, so the fragment sees every
      // field, including those before or after __typename.
      val trackListFormFragment = TrackListFormFragmentImpl_ResponseAdapter.TrackListFormFragment.fromJson(reader, customScalarAdapters)

      // The !! makes a trackList object without __typename fail with NullPointerException instead
      // of producing a partly filled result.
      return GetTrackListFormQuery.TrackList(
        __typename = __typename!!,
        trackListFormFragment = trackListFormFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetTrackListFormQuery.TrackList,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No writer.name comes before this call, so the fragment's fields are written into the
      // trackList object next to __typename.
      TrackListFormFragmentImpl_ResponseAdapter.TrackListFormFragment.toJson(writer, customScalarAdapters,
          value.trackListFormFragment)
    }
  }
}
