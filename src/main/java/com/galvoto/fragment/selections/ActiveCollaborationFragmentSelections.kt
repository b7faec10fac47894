/*
 * Describes the fields read for a collaboration record: identifiers, dates, share values, role and
 * status enums, and three object fields. The two collaborator fields and collaborationRole each
 * select __typename plus an inline fragment that delegates to another selections object. Their
 * shape is therefore defined in those objects and shared with any other fragment that uses them.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.CollaborationRole
import com.galvoto.type.CollaborationRoleDto
import com.galvoto.type.CollaborationStatus
import com.galvoto.type.Date
import com.galvoto.type.GraphQLFloat
import com.galvoto.type.GraphQLString
import com.galvoto.type.Profile

object ActiveCollaborationFragmentSelections {
  /**
   * __guestCollaborator and __mainCollaborator are identical lists over
   * SimpleProfileFragmentSelections.__root, so both collaborators come back with the same profile
   * fields.
   */
  private val __guestCollaborator: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Profile",
      possibleTypes = listOf("Profile")
    ).selections(
      selections = SimpleProfileFragmentSelections.__root
    ).build()
  )

  private val __mainCollaborator: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Profile",
      possibleTypes = listOf("Profile")
    ).selections(
      selections = SimpleProfileFragmentSelections.__root
    ).build()
  )

  /**
   * The collaborationRole object delegates to CollaborationRoleDtoFragmentSelections, while the
   * separate role field is a plain enum with no sub-selection.
   */
  private val __collaborationRole: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CollaborationRoleDto",
      possibleTypes = listOf("CollaborationRoleDto")
    ).selections(
      selections = CollaborationRoleDtoFragmentSelections.__root
    ).build()
  )

  /**
   * Nullability follows notNull(): collaboratorId, itemId, profitShare and publishingShare are
   * non-null, while mainProfitShare and mainPublishingShare are nullable Floats, so a response may
   * carry this collaborator's shares without the main collaborator's. v2Id uses the fully
   * qualified com.galvoto.type.Long and is nullable, unlike the Long counters in the activities
   * selection.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "collaboratorId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "confirmation",
      type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "created",
      type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "guestCollaborator",
      type = Profile.type
    ).selections(
      selections = __guestCollaborator
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "itemId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "mainCollaborator",
      type = Profile.type
    ).selections(
      selections = __mainCollaborator
    ).build(),
    CompiledField.Builder(
      name = "profitShare",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "publishingShare",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "mainProfitShare",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "mainPublishingShare",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "role",
      type = CollaborationRole.type
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = CollaborationStatus.type
    ).build(),
    CompiledField.Builder(
      name = "collaborationRole",
      type = CollaborationRoleDto.type
    ).selections(
      selections = __collaborationRole
    ).build(),
    CompiledField.Builder(
      name = "v2Id",
      type = com.galvoto.type.Long.type
    ).build()
  )
}
