/*
 * Converts the JSON of a profile-details GraphQL fragment to and from its Kotlin model through
 * Apollo's Adapter interface. The ProfileDetailsFragment adapter walks the top-level keys by their
 * index in RESPONSE_NAMES and passes each value to a scalar, enum, list or nested adapter. Six
 * nested adapters (Activities, Avatar, ProfileInventoryStats, ProfileSocialStats, SocialLink,
 * Urls) each read __typename, rewind the reader and let a separate fragment adapter read the same
 * object a second time. Writing mirrors reading: each field name goes out first, then its value
 * through the same adapter chain that reads it.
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
import com.galvoto.type.AchievementType
import com.galvoto.type.BadgeType
import com.galvoto.type.adapter.AchievementType_ResponseAdapter
import com.galvoto.type.adapter.BadgeType_ResponseAdapter

public object ProfileDetailsFragmentImpl_ResponseAdapter {
  public object Activities : Adapter<com.galvoto.fragment.ProfileDetailsFragment.Activities> {
    /**
     * Only __typename is matched here. The fragment adapter reads the object's other keys after
     * the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ProfileDetailsFragment.Activities {
      var __typename: String? = null
      // selectName returns 0 when the next key is __typename. Any other result, including the end
      // of the object, leaves the loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Moves the reader back to the start of this object so the fragment adapter can read it from
      // the beginning. The parent wraps this adapter in obj(true), which buffers the object so
      // that this replay is possible.
      reader.rewind()
      val activitiesFragment =
          ActivitiesFragmentImpl_ResponseAdapter.ActivitiesFragment.fromJson(reader,
          customScalarAdapters)

      // The !! throws if the object had no __typename key. The field is required even though the
      // top-level fields are nullable.
      return com.galvoto.fragment.ProfileDetailsFragment.Activities(
        __typename = __typename!!,
        activitiesFragment = activitiesFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.ProfileDetailsFragment.Activities,
    ) {
      // The object braces come from the obj wrapper around this adapter, not from this method. The
      // fragment adapter then writes its own fields into the same open object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ActivitiesFragmentImpl_ResponseAdapter.ActivitiesFragment.toJson(writer, customScalarAdapters,
          value.activitiesFragment)
    }
  }

  public object Avatar : Adapter<com.galvoto.fragment.ProfileDetailsFragment.Avatar> {
    /**
     * Same two-pass scheme as Activities: __typename first, then a rewind and a full read by the
     * artwork fragment adapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ProfileDetailsFragment.Avatar {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this rewind the artwork adapter would start at the end of the object and see none
      // of its keys.
      reader.rewind()
      val artworkFragment =
          ArtworkFragmentImpl_ResponseAdapter.ArtworkFragment.fromJson(reader, customScalarAdapters)

      return com.galvoto.fragment.ProfileDetailsFragment.Avatar(
        __typename = __typename!!,
        artworkFragment = artworkFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.ProfileDetailsFragment.Avatar,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the artwork fields straight after __typename, inside the object that the caller
      // opened.
      ArtworkFragmentImpl_ResponseAdapter.ArtworkFragment.toJson(writer, customScalarAdapters,
          value.artworkFragment)
    }
  }

  public object ProfileDetailsFragment : Adapter<com.galvoto.fragment.ProfileDetailsFragment> {
    /**
     * The position in this list is the index that selectName returns. For example, a key "avatar"
     * yields 2 and goes to the Avatar adapter, so the order here must match the when branches
     * below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("memberId", "v2Id", "avatar", "displayName",
        "username", "location", "bio", "badges", "socialLinks", "activities", "achievements",
        "socialInteractions", "profileSocialStats", "profileInventoryStats", "urls")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ProfileDetailsFragment {
      // Every field starts as null and none is forced with !!. A key that is absent from the JSON
      // therefore stays null in the result rather than failing.
      var memberId: String? = null
      var v2Id: Long? = null
      var avatar: com.galvoto.fragment.ProfileDetailsFragment.Avatar? = null
      var displayName: String? = null
      var username: String? = null
      var location: String? = null
      var bio: String? = null
      var badges: List<BadgeType?>? = null
      var socialLinks: List<com.galvoto.fragment.ProfileDetailsFragment.SocialLink?>? = null
      var activities: com.galvoto.fragment.ProfileDetailsFragment.Activities? = null
      var achievements: List<AchievementType?>? = null
      var socialInteractions: Any? = null
      var profileSocialStats: com.galvoto.fragment.ProfileDetailsFragment.ProfileSocialStats? = null
      var profileInventoryStats: com.galvoto.fragment.ProfileDetailsFragment.ProfileInventoryStats? =
          null
      var urls: com.galvoto.fragment.ProfileDetailsFragment.Urls? = null
      // Reads keys in whatever order the JSON gives them, and each branch consumes exactly one
      // value. A result outside 0..14, such as the end of the object, stops the loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> memberId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON number is read as a Long, and an explicit JSON null gives null.
          1 -> v2Id = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the avatar object so that Avatar.fromJson can rewind inside it.
          // nullable() lets a JSON null through as a Kotlin null.
          2 -> avatar = Avatar.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> username = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> location = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> bio = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Adapters compose from the inside out: the enum adapter for one badge, nullable for
          // null entries, list for the array, and nullable for a null array. For example, [X,
          // null] becomes a two-element list whose second entry is null.
          7 -> badges =
              BadgeType_ResponseAdapter.nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          // Each list element is its own buffered object, so every SocialLink can rewind within
          // its own element only.
          8 -> socialLinks = SocialLink.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          9 -> activities = Activities.obj(true).nullable().fromJson(reader, customScalarAdapters)
          10 -> achievements =
              AchievementType_ResponseAdapter.nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          // The value is kept untyped. It can be any JSON value, such as an object, array, string,
          // number, boolean or null, with no schema checks.
          11 -> socialInteractions =
              NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          12 -> profileSocialStats = ProfileSocialStats.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          13 -> profileInventoryStats =
              ProfileInventoryStats.obj(true).nullable().fromJson(reader, customScalarAdapters)
          14 -> urls = Urls.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Builds the model only once the whole object has been consumed, so each field holds the
      // last value seen for its key.
      return com.galvoto.fragment.ProfileDetailsFragment(
        memberId = memberId,
        v2Id = v2Id,
        avatar = avatar,
        displayName = displayName,
        username = username,
        location = location,
        bio = bio,
        badges = badges,
        socialLinks = socialLinks,
        activities = activities,
        achievements = achievements,
        socialInteractions = socialInteractions,
        profileSocialStats = profileSocialStats,
        profileInventoryStats = profileInventoryStats,
        urls = urls
      )
    }

    /**
     * Writes all fifteen keys in RESPONSE_NAMES order, nulls included, so a null field comes out
     * as an explicit JSON null rather than a missing key. The surrounding braces are left to the
     * caller.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.ProfileDetailsFragment,
    ) {
      writer.name("memberId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.memberId)

      writer.name("v2Id")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.v2Id)

      writer.name("avatar")
      // Uses the same obj(true).nullable() chain as fromJson, so a value that was read can be
      // written back with the same shape.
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
      // An element that is null is written as a JSON null inside the array. A null list is written
      // as a single JSON null.
      BadgeType_ResponseAdapter.nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.badges)

      writer.name("socialLinks")
      SocialLink.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.socialLinks)

      writer.name("activities")
      Activities.obj(true).nullable().toJson(writer, customScalarAdapters, value.activities)

      writer.name("achievements")
      AchievementType_ResponseAdapter.nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.achievements)

      writer.name("socialInteractions")
      // Whatever structure was read into socialInteractions is written back as it is.
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.socialInteractions)

      writer.name("profileSocialStats")
      ProfileSocialStats.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.profileSocialStats)

      writer.name("profileInventoryStats")
      ProfileInventoryStats.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.profileInventoryStats)

      writer.name("urls")
      // This is the last key, and the method writes nothing after it, so closing the object is up
      // to the caller.
      Urls.obj(true).nullable().toJson(writer, customScalarAdapters, value.urls)
    }
  }

  public object ProfileInventoryStats :
      Adapter<com.galvoto.fragment.ProfileDetailsFragment.ProfileInventoryStats> {
    /**
     * Captures only __typename. The stats fragment adapter reads the other keys after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ProfileDetailsFragment.ProfileInventoryStats {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding replays the buffered object for the inventory-stats fragment adapter. Without it
      // that adapter would find no keys left to read.
      reader.rewind()
      val profileInventoryStatsFragment =
          ProfileInventoryStatsFragmentImpl_ResponseAdapter.ProfileInventoryStatsFragment.fromJson(reader,
          customScalarAdapters)

      return com.galvoto.fragment.ProfileDetailsFragment.ProfileInventoryStats(
        __typename = __typename!!,
        profileInventoryStatsFragment = profileInventoryStatsFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.ProfileDetailsFragment.ProfileInventoryStats,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter adds its fields after __typename, into the same object.
      ProfileInventoryStatsFragmentImpl_ResponseAdapter.ProfileInventoryStatsFragment.toJson(writer,
          customScalarAdapters, value.profileInventoryStatsFragment)
    }
  }

  public object ProfileSocialStats :
      Adapter<com.galvoto.fragment.ProfileDetailsFragment.ProfileSocialStats> {
    /**
     * Same pattern as ProfileInventoryStats, but it delegates to the social-stats fragment
     * adapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ProfileDetailsFragment.ProfileSocialStats {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Depends on the buffering from ProfileSocialStats.obj(true) in the parent. Without that
      // buffering the reader could not go back to the start of the object.
      reader.rewind()
      val profileSocialStatsFragment =
          ProfileSocialStatsFragmentImpl_ResponseAdapter.ProfileSocialStatsFragment.fromJson(reader,
          customScalarAdapters)

      return com.galvoto.fragment.ProfileDetailsFragment.ProfileSocialStats(
        __typename = __typename!!,
        profileSocialStatsFragment = profileSocialStatsFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.ProfileDetailsFragment.ProfileSocialStats,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the social-stats fields after __typename, inside the open object.
      ProfileSocialStatsFragmentImpl_ResponseAdapter.ProfileSocialStatsFragment.toJson(writer,
          customScalarAdapters, value.profileSocialStatsFragment)
    }
  }

  public object SocialLink : Adapter<com.galvoto.fragment.ProfileDetailsFragment.SocialLink> {
    /**
     * Used once per list element from the socialLinks array. Each element is read in two passes
     * like the other nested adapters.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ProfileDetailsFragment.SocialLink {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds only within the current list element, so the next element's keys stay untouched.
      reader.rewind()
      val socialLinkFragment =
          SocialLinkFragmentImpl_ResponseAdapter.SocialLinkFragment.fromJson(reader,
          customScalarAdapters)

      return com.galvoto.fragment.ProfileDetailsFragment.SocialLink(
        __typename = __typename!!,
        socialLinkFragment = socialLinkFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.ProfileDetailsFragment.SocialLink,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Delegates the rest of each link object to the link fragment adapter.
      SocialLinkFragmentImpl_ResponseAdapter.SocialLinkFragment.toJson(writer, customScalarAdapters,
          value.socialLinkFragment)
    }
  }

  public object Urls : Adapter<com.galvoto.fragment.ProfileDetailsFragment.Urls> {
    /**
     * Reads __typename, then rewinds for the member-URLs fragment adapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvoto.fragment.ProfileDetailsFragment.Urls {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The replay lets MemberUrlsFragment read every key, including __typename if it needs it.
      reader.rewind()
      val memberUrlsFragment =
          MemberUrlsFragmentImpl_ResponseAdapter.MemberUrlsFragment.fromJson(reader,
          customScalarAdapters)

      return com.galvoto.fragment.ProfileDetailsFragment.Urls(
        __typename = __typename!!,
        memberUrlsFragment = memberUrlsFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvoto.fragment.ProfileDetailsFragment.Urls,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the member-URL fields after __typename, into the object that the obj wrapper
      // opened.
      MemberUrlsFragmentImpl_ResponseAdapter.MemberUrlsFragment.toJson(writer, customScalarAdapters,
          value.memberUrlsFragment)
    }
  }
}
