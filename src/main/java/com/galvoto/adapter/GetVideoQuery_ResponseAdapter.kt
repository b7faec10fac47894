/*
 * Converts the JSON for GetVideoQuery to and from its model through four nested adapters: Data
 * holds member, Member holds inventory, Inventory holds video, and Video carries a __typename plus
 * the fields of VideoReviewFragment. Only Video is wrapped with obj(true), because it alone
 * rewinds the reader so the fragment adapter can read the same object. A null at any level from
 * member down stops the nesting there and leaves that field null.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.GetVideoQuery
import com.galvoto.fragment.VideoReviewFragmentImpl_ResponseAdapter

object GetVideoQuery_ResponseAdapter {

  object Data : Adapter<GetVideoQuery.Data> {
    val RESPONSE_NAMES = listOf("member")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetVideoQuery.Data {
      var member: GetVideoQuery.Member? = null

      // Any selectName result other than 0 ends the loop, so a response without member gives
      // Data(member = null).
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> member = Member.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GetVideoQuery.Data(
        member = member
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetVideoQuery.Data) {
      writer.name("member")
      Member.obj().nullable().toJson(writer, customScalarAdapters, value.member)
    }
  }

  object Member : Adapter<GetVideoQuery.Member> {
    val RESPONSE_NAMES = listOf("inventory")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetVideoQuery.Member {
      var inventory: GetVideoQuery.Inventory? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null inventory stays null, and the nested adapters for video are then not called.
          0 -> inventory = Inventory.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GetVideoQuery.Member(
        inventory = inventory
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetVideoQuery.Member) {
      writer.name("inventory")
      Inventory.obj().nullable().toJson(writer, customScalarAdapters, value.inventory)
    }
  }

  object Inventory : Adapter<GetVideoQuery.Inventory> {
    val RESPONSE_NAMES = listOf("video")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetVideoQuery.Inventory {
      var video: GetVideoQuery.Video? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the video object so that Video.fromJson can rewind it. Switching to
          // plain obj() here would remove the buffering that the rewind relies on.
          0 -> video = Video.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GetVideoQuery.Inventory(
        video = video
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetVideoQuery.Inventory) {
      writer.name("video")
      // Uses the same buffered wrapper as fromJson, so reading and writing follow the same adapter
      // chain.
      Video.obj(true).nullable().toJson(writer, customScalarAdapters, value.video)
    }
  }

  object Video : Adapter<GetVideoQuery.Video> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetVideoQuery.Video {
      var __typename: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter expects a non-null string, unlike the nullable adapters used for the
          // wrapping fields.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Read the same object again for the fragment's fields
      reader.rewind()
      val _VideoReviewFragment = VideoReviewFragmentImpl_ResponseAdapter.VideoReviewFragment.fromJson(reader, customScalarAdapters)
      // __typename!! throws NullPointerException if the video object had no __typename, even when
      // the fragment read succeeded.
      return GetVideoQuery.Video(
        __typename = __typename!!,
        videoReviewFragment = _VideoReviewFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetVideoQuery.Video) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No separate object is opened for the fragment. Its fields follow __typename inside the
      // object the obj() wrapper writes.
      VideoReviewFragmentImpl_ResponseAdapter.VideoReviewFragment.toJson(writer, customScalarAdapters, value.videoReviewFragment)
    }
  }
}
