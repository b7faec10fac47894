/*
 * Holds one collaboration on an item as immutable Apollo fragment data, with nested wrappers that
 * pair a GraphQL __typename with a reused profile or role fragment.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvoto.type.CollaborationStatus
import java.util.Date

/**
 * Every property except collaboratorId, itemId, profitShare and publishingShare is nullable, so
 * callers must handle missing values.
 */
data class ActiveCollaborationFragment(
  val collaboratorId: String,
  val confirmation: Date?,
  val created: Date?,
  val guestCollaborator: GuestCollaborator?,
  val id: String?,
  val itemId: String,
  val mainCollaborator: MainCollaborator?,
  val profitShare: Double,
  val publishingShare: Double,
  val mainProfitShare: Double?,
  val mainPublishingShare: Double?,
  val role: com.galvoto.type.CollaborationRole?,
  val status: CollaborationStatus?,
  val collaborationRole: CollaborationRole?,
  val v2Id: Long?,
) : Fragment.Data {
  /**
   * Has the same shape as MainCollaborator but is a separate type, so values of the two cannot be
   * swapped.
   */
  data class GuestCollaborator(
    val __typename: String,
    val simpleProfileFragment: SimpleProfileFragment,
  )

  data class MainCollaborator(
    val __typename: String,
    val simpleProfileFragment: SimpleProfileFragment,
  )

  /**
   * This nested name hides com.galvoto.type.CollaborationRole inside the class, which is why role
   * spells out the full path.
   */
  data class CollaborationRole(
    val __typename: String,
    val collaborationRoleDtoFragment: CollaborationRoleDtoFragment,
  )
}
