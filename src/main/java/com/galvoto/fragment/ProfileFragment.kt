/*
 * Holds one GraphQL profile fragment result as an Apollo Fragment.Data value, with every top-level
 * field nullable, so callers must handle absent data.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvoto.type.BadgeType

/**
 * Nested objects are reached through wrappers, for example avatar?.artworkFragment;
 * socialInteractions is typed Any?, so its shape must be checked at runtime.
 */
data class ProfileFragment(
  val memberId: String?,
  val v2Id: Long?,
  val avatar: Avatar?,
  val displayName: String?,
  val username: String?,
  val location: String?,
  val bio: String?,
  val badges: List<BadgeType?>?,
  val socialLinks: List<SocialLink?>?,
  val socialInteractions: Any?,
  val activities: Activities?,
  val profileSocialStats: ProfileSocialStats?,
  val profileInventoryStats: ProfileInventoryStats?,
) : Fragment.Data {
  /**
   * Each wrapper pairs a non-null __typename with non-null fragment data, so only the outer
   * reference can be null.
   */
  data class Avatar(
    val __typename: String,
    val artworkFragment: ArtworkFragment,
  )

  data class SocialLink(
    val __typename: String,
    val socialLinkFragment: SocialLinkFragment,
  )

  data class Activities(
    val __typename: String,
    val activitiesFragment: ActivitiesFragment,
  )

  data class ProfileSocialStats(
    val __typename: String,
    val profileSocialStatsFragment: ProfileSocialStatsFragment,
  )

  data class ProfileInventoryStats(
    val __typename: String,
    val profileInventoryStatsFragment: ProfileInventoryStatsFragment,
  )
}
