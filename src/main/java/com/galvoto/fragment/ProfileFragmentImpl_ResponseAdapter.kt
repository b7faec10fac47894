/*
 * Converts a profile response object between JSON and the ProfileFragment model, in both
 * directions. The outer adapter walks the object's keys against a fixed name list and fills one
 * local per key. It hands each nested object to one of five inner adapters. Each inner adapter
 * reads only __typename, rewinds the reader and lets the matching fragment adapter read the same
 * object again, so those nested objects must arrive buffered, which obj(true) provides. Writing
 * mirrors reading: names go out in name-list order, and each inner adapter writes __typename
 * followed by its fragment's fields into the same object.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.type.BadgeType
import com.galvoto.type.adapter.BadgeType_ResponseAdapter

/**
 * Groups the adapter for the whole fragment with the five adapters it uses for nested objects;
 * none holds state beyond its name list.
 */
object ProfileFragmentImpl_ResponseAdapter {
  object ProfileFragment : Adapter<com.galvoto.fragment.ProfileFragment> {
    /**
     * Order matters: selectName returns a key's index in this list, and the when branches 0 to 12
     * in fromJson depend on that position, so inserting or reordering a name means renumbering
     * every branch.
     */
    val RESPONSE_NAMES: List<String> = listOf("memberId", "v2Id", "avatar", "displayName",
        "username", "location", "bio", "badges", "socialLinks", "socialInteractions", "activities",
        "profileSocialStats", "profileInventoryStats")

    /**
     * Never calls beginObject or endObject itself, so the caller must have opened the object; keys
     * may come in any order and any of the thirteen may be missing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ProfileFragment {
      // Every field starts null, so an absent key yields null in the model instead of an error; no
      // field is checked for presence before the result is built.
      var memberId: String? = null
      var v2Id: Long? = null
      var avatar: com.galvoto.fragment.ProfileFragment.Avatar? = null
      var displayName: String? = null
      var username: String? = null
      var location: String? = null
      var bio: String? = null
      var badges: List<BadgeType?>? = null
      var socialLinks: List<com.galvoto.fragment.ProfileFragment.SocialLink?>? = null
      var socialInteractions: Any? = null
      var activities: com.galvoto.fragment.ProfileFragment.Activities? = null
      var profileSocialStats: com.galvoto.fragment.ProfileFragment.ProfileSocialStats? = null
      var profileInventoryStats: com.galvoto.fragment.ProfileFragment.ProfileInventoryStats? =
          null

      // Each pass consumes one key and its value; any selectName result outside 0 to 12 takes the
      // else branch and ends the loop, and whatever was read so far is returned.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> memberId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> v2Id = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the avatar object so Avatar.fromJson can rewind it; nullable() turns
          // a JSON null into a null avatar without calling Avatar at all.
          2 -> avatar = Avatar.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> username = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> location = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> bio = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Both the list and its elements may be null: [null, X] gives a two-element list whose
          // first entry is null, while a JSON null gives null for the whole field.
          7 -> badges =
              BadgeType_ResponseAdapter.nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          // Each list element is buffered on its own, so each SocialLink rewind stays inside its
          // own element.
          8 -> socialLinks = SocialLink.obj(
              true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // Kept untyped: whatever JSON shape arrives is stored as NullableAnyAdapter returns it,
          // and toJson writes it back through the same adapter.
          9 -> socialInteractions = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          10 -> activities = Activities.obj(
              true).nullable().fromJson(reader, customScalarAdapters)
          11 -> profileSocialStats = ProfileSocialStats.obj(
              true).nullable().fromJson(reader, customScalarAdapters)
          12 -> profileInventoryStats = ProfileInventoryStats.obj(
              true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Built from whatever was read, with no required-field check, unlike the inner adapters that
      // insist on __typename.
      return com.galvoto.fragment.ProfileFragment(
        memberId = memberId,
        v2Id = v2Id,
        avatar = avatar,
        displayName = displayName,
        username = username,
        location = location,
        bio = bio,
        badges = badges,
        socialLinks = socialLinks,
        socialInteractions = socialInteractions,
        activities = activities,
        profileSocialStats = profileSocialStats,
        profileInventoryStats = profileInventoryStats
      )
    }

    /**
     * Writes all thirteen keys in name-list order, emitting JSON null for null values rather than
     * omitting them; as in fromJson, opening and closing the object is left to the caller.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ProfileFragment,
    ) {
      writer.name("memberId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.memberId)

      writer.name("v2Id")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.v2Id)

      writer.name("avatar")
      // Uses the same obj(true).nullable() chain as fromJson, so the nested object is opened and
      // closed around Avatar's output.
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
      BadgeType_ResponseAdapter.nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.badges)

      writer.name("socialLinks")
      SocialLink.obj(true).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.socialLinks)

      writer.name("socialInteractions")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.socialInteractions)

      writer.name("activities")
      Activities.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.activities)

      writer.name("profileSocialStats")
      ProfileSocialStats.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.profileSocialStats)

      writer.name("profileInventoryStats")
      ProfileInventoryStats.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.profileInventoryStats)
    }
  }

  /**
   * Reads a nested avatar in two passes over the same object: first only __typename, then, after
   * rewind, the artwork fragment's own fields.
   */
  object Avatar : Adapter<com.galvoto.fragment.ProfileFragment.Avatar> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ProfileFragment.Avatar {
      var __typename: String? = null
      // Only __typename is wanted here; the loop ends when selectName gives no index from the
      // one-name list.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment's fields
      reader.rewind()
      // rewind depends on the object having been buffered, which the obj(true) wrapping at each
      // call site here supplies.
      val artworkFragment = ArtworkFragmentImpl_ResponseAdapter.ArtworkFragment.fromJson(reader, customScalarAdapters)

      // __typename!! throws when the object gave no __typename, so a missing type name fails the
      // whole parse.
      return com.galvoto.fragment.ProfileFragment.Avatar(
        __typename = __typename!!,
        artworkFragment = artworkFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ProfileFragment.Avatar,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields go into the same object right after __typename, with no extra
      // nesting, matching the single flat object that fromJson reads twice.
      ArtworkFragmentImpl_ResponseAdapter.ArtworkFragment.toJson(writer, customScalarAdapters, value.artworkFragment)
    }
  }

  /**
   * Uses the same two-pass read as Avatar for each list element, leaving the rest to the social
   * link fragment adapter.
   */
  object SocialLink : Adapter<com.galvoto.fragment.ProfileFragment.SocialLink> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ProfileFragment.SocialLink {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment's fields
      reader.rewind()
      val socialLinkFragment = SocialLinkFragmentImpl_ResponseAdapter.SocialLinkFragment.fromJson(reader, customScalarAdapters)

      // As in Avatar, a missing __typename makes !! throw, and inside a list that fails the whole
      // list.
      return com.galvoto.fragment.ProfileFragment.SocialLink(
        __typename = __typename!!,
        socialLinkFragment = socialLinkFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ProfileFragment.SocialLink,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      SocialLinkFragmentImpl_ResponseAdapter.SocialLinkFragment.toJson(writer, customScalarAdapters, value.socialLinkFragment)
    }
  }

  /**
   * Uses the same two-pass pattern, with the activities fragment adapter reading the rewound
   * object.
   */
  object Activities : Adapter<com.galvoto.fragment.ProfileFragment.Activities> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ProfileFragment.Activities {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment's fields
      reader.rewind()
      val activitiesFragment = ActivitiesFragmentImpl_ResponseAdapter.ActivitiesFragment.fromJson(reader, customScalarAdapters)

      return com.galvoto.fragment.ProfileFragment.Activities(
        __typename = __typename!!,
        activitiesFragment = activitiesFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ProfileFragment.Activities,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ActivitiesFragmentImpl_ResponseAdapter.ActivitiesFragment.toJson(writer, customScalarAdapters, value.activitiesFragment)
    }
  }

  /**
   * Uses the same two-pass pattern for the social stats object; its fragment carries the followed
   * and following counts.
   */
  object ProfileSocialStats : Adapter<com.galvoto.fragment.ProfileFragment.ProfileSocialStats> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ProfileFragment.ProfileSocialStats {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment's fields
      reader.rewind()
      // Reads the rewound object again; only the fragment adapter's own keys fill its counts.
      val profileSocialStatsFragment = ProfileSocialStatsFragmentImpl_ResponseAdapter.ProfileSocialStatsFragment.fromJson(reader, customScalarAdapters)

      return com.galvoto.fragment.ProfileFragment.ProfileSocialStats(
        __typename = __typename!!,
        profileSocialStatsFragment = profileSocialStatsFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ProfileFragment.ProfileSocialStats,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ProfileSocialStatsFragmentImpl_ResponseAdapter.ProfileSocialStatsFragment.toJson(writer, customScalarAdapters, value.profileSocialStatsFragment)
    }
  }

  /**
   * Uses the same two-pass pattern for the inventory stats object, whose fragment reads only
   * tracks.
   */
  object ProfileInventoryStats : Adapter<com.galvoto.fragment.ProfileFragment.ProfileInventoryStats> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ProfileFragment.ProfileInventoryStats {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment's fields
      reader.rewind()
      val profileInventoryStatsFragment = ProfileInventoryStatsFragmentImpl_ResponseAdapter.ProfileInventoryStatsFragment.fromJson(reader, customScalarAdapters)

      return com.galvoto.fragment.ProfileFragment.ProfileInventoryStats(
        __typename = __typename!!,
        profileInventoryStatsFragment = profileInventoryStatsFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvoto.fragment.ProfileFragment.ProfileInventoryStats,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The tracks key is written after __typename into the object that the obj wrapper in the
      // ProfileFragment adapter opened.
      ProfileInventoryStatsFragmentImpl_ResponseAdapter.ProfileInventoryStatsFragment.toJson(writer, customScalarAdapters, value.profileInventoryStatsFragment)
    }
  }
}
