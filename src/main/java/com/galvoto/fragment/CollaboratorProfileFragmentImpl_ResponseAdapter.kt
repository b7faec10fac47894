/*
 * Converts a collaborator profile between JSON and the CollaboratorProfileFragment data class,
 * along with its nested avatar and collaboration role. The top adapter reads keys by name into
 * local variables and builds the fragment. The avatar and role adapters read their __typename,
 * rewind the same buffered object, and pass it to a separate fragment adapter, so both views come
 * from one JSON object. Writing follows the same key order as reading and writes nulls explicitly.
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

public object CollaboratorProfileFragmentImpl_ResponseAdapter {
  public object CollaboratorProfileFragment :
      Adapter<com.galvoto.fragment.CollaboratorProfileFragment> {
    /**
     * The position of each name in this list is the number selectName returns, so every branch of
     * the when in fromJson must match it. For example, 7 is "badges". Reordering the list without
     * also changing the branches would assign values to the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("memberId", "v2Id", "avatar", "displayName",
        "username", "location", "bio", "badges", "collaborationRole")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.CollaboratorProfileFragment {
      // Every field starts as null and stays null when its key is missing from the JSON. For
      // example, {"memberId":"m","v2Id":5} gives memberId "m", v2Id 5L and null for the other
      // seven fields.
      var memberId: String? = null
      var v2Id: Long? = null
      var avatar: com.galvoto.fragment.CollaboratorProfileFragment.Avatar? = null
      var displayName: String? = null
      var username: String? = null
      var location: String? = null
      var bio: String? = null
      var badges: List<String?>? = null
      var collaborationRole: com.galvoto.fragment.CollaboratorProfileFragment.CollaborationRole? =
          null

      // Keys are read in whatever order the JSON gives them, and the loop stops once selectName
      // returns a number outside 0..8.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> memberId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> v2Id = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the avatar object so that Avatar.fromJson can rewind over it.
          // nullable() turns a JSON null into a null avatar without calling the Avatar adapter.
          2 -> avatar = Avatar.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> username = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> location = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> bio = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Both the list and each of its entries may be null, so ["a",null] decodes to a two-item
          // list whose second item is null.
          7 -> badges = NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          8 -> collaborationRole = CollaborationRole.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.CollaboratorProfileFragment(
        memberId = memberId,
        v2Id = v2Id,
        avatar = avatar,
        displayName = displayName,
        username = username,
        location = location,
        bio = bio,
        badges = badges,
        collaborationRole = collaborationRole
      )
    }

    /**
     * Writes only names and values, with no object start or end, so the caller must open the
     * object first. obj() does this for the nested avatar and role.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.CollaboratorProfileFragment,
    ) {
      writer.name("memberId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.memberId)

      writer.name("v2Id")
      // nullable() writes a JSON null for a missing value instead of skipping the key, so the
      // output always contains all nine keys.
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.v2Id)

      writer.name("avatar")
      Avatar.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.avatar)

      writer.name("displayName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)

      writer.name("username")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.username)

      writer.name("location")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.location)

      writer.name("bio")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bio)

      writer.name("badges")
      NullableStringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.badges)

      writer.name("collaborationRole")
      CollaborationRole.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.collaborationRole)
    }
  }

  public object Avatar : Adapter<com.galvoto.fragment.CollaboratorProfileFragment.Avatar> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.CollaboratorProfileFragment.Avatar {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind moves the reader back to the start of the avatar object, which works because
      // obj(true) buffered it. ImageFragment's adapter then reads the same keys, including
      // __typename, from the beginning.
      reader.rewind()
      val imageFragment = ImageFragmentImpl_ResponseAdapter.ImageFragment.fromJson(reader,
          customScalarAdapters)

      return com.galvoto.fragment.CollaboratorProfileFragment.Avatar(
        __typename = __typename!!,
        imageFragment = imageFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.CollaboratorProfileFragment.Avatar,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The image fragment's fields go into the same object after __typename, so the avatar is one
      // flat JSON object, as fromJson expects.
      ImageFragmentImpl_ResponseAdapter.ImageFragment.toJson(writer, customScalarAdapters,
          value.imageFragment)
    }
  }

  public object CollaborationRole :
      Adapter<com.galvoto.fragment.CollaboratorProfileFragment.CollaborationRole> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.CollaboratorProfileFragment.CollaborationRole {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This is the same rewind-and-delegate step as in Avatar: the role object is read twice,
      // once for __typename and once by the role fragment adapter.
      reader.rewind()
      val collaborationRoleDtoFragment =
          CollaborationRoleDtoFragmentImpl_ResponseAdapter.CollaborationRoleDtoFragment.fromJson(reader,
          customScalarAdapters)

      return com.galvoto.fragment.CollaboratorProfileFragment.CollaborationRole(
        __typename = __typename!!,
        collaborationRoleDtoFragment = collaborationRoleDtoFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.CollaboratorProfileFragment.CollaborationRole,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      CollaborationRoleDtoFragmentImpl_ResponseAdapter.CollaborationRoleDtoFragment.toJson(writer,
          customScalarAdapters, value.collaborationRoleDtoFragment)
    }
  }
}
