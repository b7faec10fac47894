/*
 * Invites a collaborator by email as a mutation and reads the returned profile through the shared
 * profile fragment selections.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.ProfileFragmentSelections
import com.galvoto.type.GraphQLString
import com.galvoto.type.Profile

public object InviteCollaboratorMutationSelections {
  /**
   * Selections applied to the invite result: __typename plus the Profile fragment, which applies
   * only when the typename is Profile.
   */
  private val __invite: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Profile",
      possibleTypes = listOf("Profile")
    ).selections(
      selections = ProfileFragmentSelections.__root
    ).build()
  )

  /**
   * email is a variable reference, so the address travels with the operation variables; the
   * nullable Profile type lets invite return null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "invite",
      type = Profile.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "email",
        value = CompiledVariable("email")
      ).build()
    )).selections(__invite).build()
  )
}
