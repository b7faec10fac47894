package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvoto.type.BadgeType
import com.galvoto.type.PerformanceSociety

// @generated
data class UserFragment(
  val id: String?,
  val v2Id: Long?,
  val profile: Profile?,
) : Fragment.Data {
  data class Profile(
    val v2Id: Long?,
    val avatar: Avatar?,
    val displayName: String?,
    val username: String?,
    val location: String?,
    val bio: String?,
    val badges: List<BadgeType?>?,
    val ipiNumber: String?,
    val proSociety: PerformanceSociety?,
  )

  data class Avatar(
    val __typename: String,
    val artworkFragment: ArtworkFragment,
  )
}
