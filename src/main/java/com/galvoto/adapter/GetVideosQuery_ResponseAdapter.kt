/*
 * Converts the JSON response of GetVideosQuery to and from its Kotlin model by walking the nested
 * path member, then inventory, then videos, with one adapter per level. Each level's fromJson
 * keeps reading until selectName gives anything other than 0, and fields that never appear stay
 * null. Member and Inventory are wrapped with plain obj(). Videos is wrapped with obj(true)
 * because its adapter rewinds the object to read it again for
 * PageVideoFragmentImpl_ResponseAdapter. toJson writes the same path back and merges the fragment
 * fields into the videos object.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetVideosQuery
import com.galvoto.fragment.PageVideoFragmentImpl_ResponseAdapter

object GetVideosQuery_ResponseAdapter {
  object Data : Adapter<GetVideosQuery.Data> {
    /**
     * selectName returns the position of a matched key in this list, so 0 means member.
     */
    val RESPONSE_NAMES: List<String> = listOf("member")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): GetVideosQuery.Data {
      var _member: GetVideosQuery.Member? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // member may be null in the response, and a missing key also leaves _member null.
          0 -> _member = Member.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GetVideosQuery.Data(
        member = _member
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetVideosQuery.Data
    ) {
      writer.name("member")
      Member.obj().nullable().toJson(writer, customScalarAdapters, value.member)
    }
  }

  object Inventory : Adapter<GetVideosQuery.Inventory> {
    val RESPONSE_NAMES: List<String> = listOf("videos")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): GetVideosQuery.Inventory {
      var _videos: GetVideosQuery.Videos? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the videos object, and Videos.fromJson relies on that buffering to
          // rewind after reading __typename.
          0 -> _videos = Videos.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GetVideosQuery.Inventory(
        videos = _videos
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetVideosQuery.Inventory
    ) {
      writer.name("videos")
      Videos.obj(true).nullable().toJson(writer, customScalarAdapters, value.videos)
    }
  }

  object Member : Adapter<GetVideosQuery.Member> {
    val RESPONSE_NAMES: List<String> = listOf("inventory")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): GetVideosQuery.Member {
      var _inventory: GetVideosQuery.Inventory? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Plain obj() is enough here because Inventory reads its single key once and never
          // rewinds.
          0 -> _inventory = Inventory.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GetVideosQuery.Member(
        inventory = _inventory
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetVideosQuery.Member
    ) {
      writer.name("inventory")
      Inventory.obj().nullable().toJson(writer, customScalarAdapters, value.inventory)
    }
  }

  object Videos : Adapter<GetVideosQuery.Videos> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): GetVideosQuery.Videos {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // read the `PageVideoFragment` fields from the same object
      reader.rewind()
      // The typename loop has already reached the end of the object, so the rewind lets the
      // fragment adapter read all its fields from the start.
      val pageVideoFragment = PageVideoFragmentImpl_ResponseAdapter.PageVideoFragment.fromJson(reader, customScalarAdapters)

      // The !! throws when __typename was absent, since the variable has no default.
      return GetVideosQuery.Videos(
        __typename = __typename!!,
        pageVideoFragment = pageVideoFragment,
      )
    }

    /**
     * Only field names and values are written here. The enclosing object braces come from the
     * obj(true) wrapper used in Inventory.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetVideosQuery.Videos
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // write the `pageVideoFragment` fields inline into the same object
      PageVideoFragmentImpl_ResponseAdapter.PageVideoFragment.toJson(writer, customScalarAdapters, value.pageVideoFragment)
    }
  }
}
