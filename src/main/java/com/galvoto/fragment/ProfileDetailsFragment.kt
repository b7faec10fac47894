/*
 * Holds a member profile read through a GraphQL fragment, as an Apollo Fragment.Data value. Nested
 * objects such as the avatar or stats arrive as wrappers that pair the server's __typename with
 * another fragment's data.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvoto.type.AchievementType
import com.galvoto.type.BadgeType

/**
 * Every property is nullable, and so are the elements of each list, so callers must handle any
 * part being absent. socialInteractions has no specific type.
 */
data class ProfileDetailsFragment(
  val memberId: kotlin.String?,
  val v2Id: kotlin.Long?,
  val avatar: Avatar?,
  val displayName: kotlin.String?,
  val username: kotlin.String?,
  val location: kotlin.String?,
  val bio: kotlin.String?,
  val badges: kotlin.collections.List<BadgeType?>?,
  val socialLinks: kotlin.collections.List<SocialLink?>?,
  val activities: Activities?,
  val achievements: kotlin.collections.List<AchievementType?>?,
  val socialInteractions: kotlin.Any?,
  val profileSocialStats: ProfileSocialStats?,
  val profileInventoryStats: ProfileInventoryStats?,
  val urls: Urls?,
) : Fragment.Data {
  /**
   * Once a wrapper is present, its __typename and its fragment are non-null.
   */
  data class Avatar(
    val __typename: kotlin.String,
    val artworkFragment: ArtworkFragment,
  )

  data class SocialLink(
    val __typename: kotlin.String,
    val socialLinkFragment: SocialLinkFragment,
  )

  data class Activities(
    val __typename: kotlin.String,
    val activitiesFragment: ActivitiesFragment,
  )

  data class ProfileSocialStats(
    val __typename: kotlin.String,
    val profileSocialStatsFragment: ProfileSocialStatsFragment,
  )

  data class ProfileInventoryStats(
    val __typename: kotlin.String,
    val profileInventoryStatsFragment: ProfileInventoryStatsFragment,
  )

  data class Urls(
    val __typename: kotlin.String,
    val memberUrlsFragment: MemberUrlsFragment,
  )
}
