/*
 * Converts a profile fragment's JSON object to and from SimpleProfileFragment, with a nested
 * Avatar adapter for the avatar field. SimpleProfileFragment.fromJson reads keys through
 * selectName into local variables and passes the avatar object to Avatar. Avatar reads only
 * __typename, rewinds, and lets the artwork fragment adapter read the same object again. Writing
 * follows the order of RESPONSE_NAMES, and Avatar writes __typename before the artwork fields
 * inside the one enclosing object.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.type.BadgeType
import com.galvoto.type.adapter.BadgeType_ResponseAdapter

object SimpleProfileFragmentImpl_ResponseAdapter {
  object Avatar : Adapter<com.galvoto.fragment.SimpleProfileFragment.Avatar> {
    /**
     * Only __typename is read here; every other avatar key is left to the artwork fragment adapter
     * after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.SimpleProfileFragment.Avatar {
      // Stays null if the key never appears, and then the non-null assertion throws when the
      // Avatar is built.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again from the start for the artwork fragment fields
      reader.rewind()
      // The rewind works only because the caller wraps Avatar with obj(true), which buffers the
      // whole avatar object first.
      val artworkFragment = com.galvoto.fragment.ArtworkFragmentImpl_ResponseAdapter.ArtworkFragment.fromJson(reader,
          customScalarAdapters)
      return com.galvoto.fragment.SimpleProfileFragment.Avatar(
        __typename = __typename!!,
        artworkFragment = artworkFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.SimpleProfileFragment.Avatar
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The artwork fields are written straight after __typename, with no object of their own, so
      // they join the avatar object opened by the enclosing obj adapter.
      com.galvoto.fragment.ArtworkFragmentImpl_ResponseAdapter.ArtworkFragment.toJson(writer,
          customScalarAdapters, value.artworkFragment)
    }
  }

  object SimpleProfileFragment : Adapter<com.galvoto.fragment.SimpleProfileFragment> {
    /**
     * Positions in this list are the indices selectName returns, so the when branches below must
     * follow the same order.
     */
    val RESPONSE_NAMES: List<String> = listOf("memberId", "v2Id", "avatar", "displayName",
        "username", "location", "bio", "badges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.SimpleProfileFragment {
      var memberId: String? = null
      var v2Id: Long? = null
      var avatar: com.galvoto.fragment.SimpleProfileFragment.Avatar? = null
      var displayName: String? = null
      var username: String? = null
      var location: String? = null
      var bio: String? = null
      var badges: List<BadgeType?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> memberId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() wraps LongAdapter so that a JSON null gives null instead of failing.
          1 -> v2Id = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the avatar object so Avatar.fromJson can rewind it, and nullable()
          // lets a JSON null avatar come back as null.
          2 -> avatar = Avatar.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> username = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> location = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> bio = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Both the list and each badge may be null: for example, null gives null and [null]
          // gives a one-element list holding null.
          7 -> badges = BadgeType_ResponseAdapter.nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No field is asserted non-null here, so any key missing from the response simply ends up
      // null in the result.
      return com.galvoto.fragment.SimpleProfileFragment(
        memberId = memberId,
        v2Id = v2Id,
        avatar = avatar,
        displayName = displayName,
        username = username,
        location = location,
        bio = bio,
        badges = badges
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.SimpleProfileFragment
    ) {
      // Keys are written in the order of RESPONSE_NAMES, and null values are written as JSON null
      // rather than skipped.
      writer.name("memberId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.memberId)

      writer.name("v2Id")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.v2Id)

      writer.name("avatar")
      Avatar.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.avatar)

      writer.name("displayName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)

      writer.name("username")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.username)

      writer.name("location")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.location)

      writer.name("bio")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bio)

      writer.name("badges")
      BadgeType_ResponseAdapter.nullable().list().nullable()
          .toJson(writer, customScalarAdapters, value.badges)
    }
  }
}
