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
import com.galvoto.type.PerformanceSociety
import com.galvoto.type.adapter.BadgeType_ResponseAdapter
import com.galvoto.type.adapter.PerformanceSociety_ResponseAdapter

// @generated
// Response adapter for fragment: UserFragment
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_VARIABLE", "UNUSED")
object UserFragmentImpl_ResponseAdapter {
  object UserFragment : Adapter<com.galvoto.fragment.UserFragment> {
    val RESPONSE_NAMES: List<String> = listOf("id", "v2Id", "profile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.UserFragment {
      var id: String? = null
      var v2Id: Long? = null
      var profile: com.galvoto.fragment.UserFragment.Profile? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> v2Id = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> profile = Profile.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.UserFragment(
        id = id,
        v2Id = v2Id,
        profile = profile
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.UserFragment) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("v2Id")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.v2Id)
      writer.name("profile")
      Profile.obj().nullable().toJson(writer, customScalarAdapters, value.profile)
    }
  }

  object Profile : Adapter<com.galvoto.fragment.UserFragment.Profile> {
    val RESPONSE_NAMES: List<String> = listOf("v2Id", "avatar", "displayName", "username", "location", "bio", "badges", "ipiNumber", "proSociety")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.UserFragment.Profile {
      var v2Id: Long? = null
      var avatar: com.galvoto.fragment.UserFragment.Avatar? = null
      var displayName: String? = null
      var username: String? = null
      var location: String? = null
      var bio: String? = null
      var badges: List<BadgeType?>? = null
      var ipiNumber: String? = null
      var proSociety: PerformanceSociety? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> v2Id = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> avatar = Avatar.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> username = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> location = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> bio = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> badges = BadgeType_ResponseAdapter.nullable().list().nullable().fromJson(reader, customScalarAdapters)
          7 -> ipiNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> proSociety = PerformanceSociety_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.UserFragment.Profile(
        v2Id = v2Id,
        avatar = avatar,
        displayName = displayName,
        username = username,
        location = location,
        bio = bio,
        badges = badges,
        ipiNumber = ipiNumber,
        proSociety = proSociety
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.UserFragment.Profile) {
      writer.name("v2Id")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.v2Id)
      writer.name("avatar")
      Avatar.obj(true).nullable().toJson(writer, customScalarAdapters, value.avatar)
      writer.name("displayName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("username")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.username)
      writer.name("location")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.location)
      writer.name("bio")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bio)
      writer.name("badges")
      BadgeType_ResponseAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters, value.badges)
      writer.name("ipiNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ipiNumber)
      writer.name("proSociety")
      PerformanceSociety_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.proSociety)
    }
  }

  object Avatar : Adapter<com.galvoto.fragment.UserFragment.Avatar> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.UserFragment.Avatar {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val artworkFragment = ArtworkFragmentImpl_ResponseAdapter.ArtworkFragment.fromJson(reader, customScalarAdapters)
      return com.galvoto.fragment.UserFragment.Avatar(
        typename!!,
        artworkFragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.UserFragment.Avatar) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ArtworkFragmentImpl_ResponseAdapter.ArtworkFragment.toJson(writer, customScalarAdapters, value.artworkFragment)
    }
  }
}
