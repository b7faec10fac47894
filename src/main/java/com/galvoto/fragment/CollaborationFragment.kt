/*
 * Holds one collaboration record as an immutable Apollo fragment result, with nested wrappers that
 * pair a GraphQL __typename with another fragment's data for the item, both profiles and the role.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvoto.type.CollaborationStatus
import java.util.Date

/**
 * Only collaboratorId, itemId, profitShare and publishingShare are non-null; every other field, id
 * included, may be null, and data class equality compares all eighteen fields.
 */
data class CollaborationFragment (
  val collaboratorId: String,
  val confirmation: Date?,
  val created: Date?,
  val collaborationItem: CollaborationItem?,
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
  val ugcShare: Double?,
  val mainUgcShare: Double?,
  val v2Id: Long?
) : Fragment.Data {
  /**
   * __typename keeps the concrete GraphQL type name beside the reused item fragment.
   */
  data class CollaborationItem(
    val __typename: String,
    val collaborationItemFragment: CollaborationItemFragment
  )

  /**
   * Guest and main wrappers share one shape but are distinct types, so the compiler rejects
   * assigning one profile where the other is expected.
   */
  data class GuestCollaborator(
    val __typename: String,
    val simpleProfileFragment: SimpleProfileFragment
  )

  data class MainCollaborator(
    val __typename: String,
    val simpleProfileFragment: SimpleProfileFragment
  )

  /**
   * This nested class shadows com.galvoto.type.CollaborationRole inside this file's class, so
   * the role field must name the enum type fully qualified.
   */
  data class CollaborationRole(
    val __typename: String,
    val collaborationRoleDtoFragment: CollaborationRoleDtoFragment
  )
}
