/*
 * Selects one collaborator: a required name string, a nullable primary flag and a nullable
 * contributorRole object. The role's id and name come from
 * DistributionContributorRoleFragmentSelections through the private __contributorRole list.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.ContributorRole
import com.galvoto.type.GraphQLBoolean
import com.galvoto.type.GraphQLString

object DistributionCollaboratorFragmentSelections {
  /**
   * Declared before __root so it is already initialized when __root is built; selects __typename,
   * then the ContributorRole fragment.
   */
  private val __contributorRole: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ContributorRole",
      possibleTypes = listOf("ContributorRole")
    ).selections(
      selections = DistributionContributorRoleFragmentSelections.__root
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "contributorRole",
      type = ContributorRole.type
    ).selections(
      selections = __contributorRole
    ).build(),
    CompiledField.Builder(
      name = "primary",
      type = GraphQLBoolean.type
    ).build()
  )
}
