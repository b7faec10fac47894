/*
 * Holds a collaborator's profile data as an immutable Fragment.Data class, with every top-level
 * field nullable.
 */
@file:Suppress("UNNECESSARY_NOT_NULL_ASSERTION")

package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

public data class CollaboratorProfileFragment(
  public val memberId: String?,
  public val v2Id: Long?,
  public val avatar: Avatar?,
  public val displayName: String?,
  public val username: String?,
  public val location: String?,
  public val bio: String?,
  public val badges: List<String?>?,
  public val collaborationRole: CollaborationRole?,
) : Fragment.Data {
  /**
   * Each nested type pairs a required __typename with the data of another fragment.
   */
  public data class Avatar(
    public val __typename: String,
    public val imageFragment: ImageFragment,
  )

  public data class CollaborationRole(
    public val __typename: String,
    public val collaborationRoleDtoFragment: CollaborationRoleDtoFragment,
  )
}
