/*
 * Holds a playlist's collaboration state: an optional profile, read through a separate profile
 * fragment, plus two optional flags.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

data class PlaylistCollaborationFragment(
  val profile: Profile?,
  val isCollaborator: Boolean?,
  val isPendingApprovalForCollaborate: Boolean?
) : Fragment.Data {
  data class Profile(
    val __typename: String,
    val simpleProfileFragment: SimpleProfileFragment
  )
}
