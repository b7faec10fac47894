/*
 * Describes the profile fields a profile details fragment reads: scalar identity and text fields,
 * badge and achievement lists, a follow interaction map, and six nested objects. Each nested
 * object has a private list holding a non-null __typename field plus an inline fragment on its one
 * concrete type, which pulls in that type's shared selections. __root attaches each of these lists
 * to its field. Besides everything ProfileFragmentSelections reads, it also selects achievements
 * and urls. Object properties initialize in declaration order, so the private lists must stay
 * above __root.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.Activities
import com.galvoto.type.GraphQLString
import com.galvoto.type.Image
import com.galvoto.type.Map_InteractionAction_BooleanScalar
import com.galvoto.type.MemberUrls
import com.galvoto.type.ProfileInventoryStats
import com.galvoto.type.ProfileSocialStats
import com.galvoto.type.SocialLink

public object ProfileDetailsFragmentSelections {
  /**
   * The avatar, an Image, reads the fields of ArtworkFragmentSelections.__root. The inline
   * fragment applies only when __typename is Image.
   */
  private val __avatar: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Image",
      possibleTypes = listOf("Image")
    ).selections(
      selections = ArtworkFragmentSelections.__root
    ).build()
  )

  /**
   * Applied to each element of the socialLinks list, not to the list itself.
   */
  private val __socialLinks: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SocialLink",
      possibleTypes = listOf("SocialLink")
    ).selections(
      selections = SocialLinkFragmentSelections.__root
    ).build()
  )

  private val __activities: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Activities",
      possibleTypes = listOf("Activities")
    ).selections(
      selections = ActivitiesFragmentSelections.__root
    ).build()
  )

  /**
   * Social and inventory counts come from their own small fragments, each of whose fields is a
   * nullable Long scalar.
   */
  private val __profileSocialStats: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ProfileSocialStats",
      possibleTypes = listOf("ProfileSocialStats")
    ).selections(
      selections = ProfileSocialStatsFragmentSelections.__root
    ).build()
  )

  private val __profileInventoryStats: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ProfileInventoryStats",
      possibleTypes = listOf("ProfileInventoryStats")
    ).selections(
      selections = ProfileInventoryStatsFragmentSelections.__root
    ).build()
  )

  /**
   * urls is selected here but not by ProfileFragmentSelections, so only data read through this
   * fragment carries the MemberUrls fields.
   */
  private val __urls: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MemberUrls",
      possibleTypes = listOf("MemberUrls")
    ).selections(
      selections = MemberUrlsFragmentSelections.__root
    ).build()
  )

  /**
   * socialInteractions passes a fixed literal list, FOLLOW alone, as its actions argument rather
   * than a variable. Every read of this field therefore uses the same argument value, and the
   * field's cache key includes it. Its result is a scalar map, so it takes no sub-selections. No
   * field here is marked non-null, and badges and achievements are nullable lists of nullable
   * elements.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "memberId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "v2Id",
      type = com.galvoto.type.Long.type
    ).build(),
    CompiledField.Builder(
      name = "avatar",
      type = Image.type
    ).selections(
      selections = __avatar
    ).build(),
    CompiledField.Builder(
      name = "displayName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "username",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "location",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "bio",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "badges",
      type = com.galvoto.type.BadgeType.type.list()
    ).build(),
    CompiledField.Builder(
      name = "socialLinks",
      type = SocialLink.type.list()
    ).selections(
      selections = __socialLinks
    ).build(),
    CompiledField.Builder(
      name = "activities",
      type = Activities.type
    ).selections(
      selections = __activities
    ).build(),
    CompiledField.Builder(
      name = "achievements",
      type = com.galvoto.type.AchievementType.type.list()
    ).build(),
    CompiledField.Builder(
      name = "socialInteractions",
      type = Map_InteractionAction_BooleanScalar.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "actions",
          value = listOf("FOLLOW")
        ).build()
      )
    ).build(),
    CompiledField.Builder(
      name = "profileSocialStats",
      type = ProfileSocialStats.type
    ).selections(
      selections = __profileSocialStats
    ).build(),
    CompiledField.Builder(
      name = "profileInventoryStats",
      type = ProfileInventoryStats.type
    ).selections(
      selections = __profileInventoryStats
    ).build(),
    CompiledField.Builder(
      name = "urls",
      type = MemberUrls.type
    ).selections(
      selections = __urls
    ).build()
  )
}
