/*
 * Holds a member's short profile from a GraphQL fragment. Every field may be null, and the badges
 * list may also contain null entries.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvoto.type.BadgeType

public data class SimpleProfileFragment(
  public val memberId: String?,
  public val v2Id: Long?,
  public val avatar: Avatar?,
  public val displayName: String?,
  public val username: String?,
  public val location: String?,
  public val bio: String?,
  public val badges: List<BadgeType?>?
) : Fragment.Data {
  /**
   * Avatar keeps its __typename alongside the ArtworkFragment data read from the same object.
   */
  public data class Avatar(
    public val __typename: String,
    public val artworkFragment: ArtworkFragment
  )
}
