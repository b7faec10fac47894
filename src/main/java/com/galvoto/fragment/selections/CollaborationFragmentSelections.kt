/*
 * Defines the field tree read for one collaboration: ids, dates, share figures, role and status
 * values, and four nested objects. Each nested object (the item, the guest and main collaborator
 * profiles, and the role record) has its own private sub-list that requests __typename and spreads
 * another fragment's selections, so edits to those fragments change what is read here. The private
 * lists are declared before __root, which reads them while it initialises.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.CollaborationItem
import com.galvoto.type.CollaborationRole
import com.galvoto.type.CollaborationRoleDto
import com.galvoto.type.CollaborationStatus
import com.galvoto.type.Date
import com.galvoto.type.GraphQLFloat
import com.galvoto.type.GraphQLString
import com.galvoto.type.Profile

object CollaborationFragmentSelections {
  /**
   * Pulls in CollaborationItemFragmentSelections, whose collaborations list selects a short inline
   * set of collaboration fields rather than this fragment, so the two do not reference each other
   * in a loop.
   */
  private val __collaborationItem: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CollaborationItem",
      possibleTypes = listOf("CollaborationItem")
    )
    .selections(CollaborationItemFragmentSelections.__root)
    .build(),
  )

  /**
   * Same content as __mainCollaborator below: both read SimpleProfileFragmentSelections under a
   * Profile type condition.
   */
  private val __guestCollaborator: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Profile",
      possibleTypes = listOf("Profile")
    )
    .selections(SimpleProfileFragmentSelections.__root)
    .build(),
  )

  private val __mainCollaborator: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Profile",
      possibleTypes = listOf("Profile")
    )
    .selections(SimpleProfileFragmentSelections.__root)
    .build(),
  )

  /**
   * The role appears twice in __root: role is a plain CollaborationRole value, while
   * collaborationRole is an object whose key and verboseName come from
   * CollaborationRoleDtoFragmentSelections.
   */
  private val __collaborationRole: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CollaborationRoleDto",
      possibleTypes = listOf("CollaborationRoleDto")
    )
    .selections(CollaborationRoleDtoFragmentSelections.__root)
    .build(),
  )

  /**
   * collaboratorId, itemId, profitShare and publishingShare are the only fields marked non-null;
   * the main-side shares, both ugcShare values and v2Id are nullable, and v2Id uses the schema's
   * Long scalar.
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
      name = "collaborationItem",
      type = CollaborationItem.type
    )
    .selections(__collaborationItem)
    .build(),
    CompiledField.Builder(
      name = "guestCollaborator",
      type = Profile.type
    )
    .selections(__guestCollaborator)
    .build(),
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
    )
    .selections(__mainCollaborator)
    .build(),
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
    )
    .selections(__collaborationRole)
    .build(),
    CompiledField.Builder(
      name = "ugcShare",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "mainUgcShare",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "v2Id",
      type = com.galvoto.type.Long.type
    ).build(),
  )
}
