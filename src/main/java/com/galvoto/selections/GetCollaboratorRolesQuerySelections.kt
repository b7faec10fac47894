/*
 * Describes the selection tree for the collaborator roles query: a top-level collaborationRoles
 * field with no arguments that returns a list of Pair objects. Each element selects __typename
 * plus the StringPairFragment fields. __root nests the private __collaborationRoles list, so the
 * private list must stay declared first.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.StringPairFragmentSelections
import com.galvoto.type.GraphQLString
import com.galvoto.type.Pair

public object GetCollaboratorRolesQuerySelections {
  /**
   * The selection is applied to every element of the list. Each element's non-null __typename is
   * tested against the Pair fragment condition.
   */
  private val __collaborationRoles: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Pair",
      possibleTypes = listOf("Pair")
    ).selections(
      selections = StringPairFragmentSelections.__root
    ).build()
  )

  /**
   * The field type is a nullable list of nullable Pair items, so both the list and any entry in it
   * may be null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "collaborationRoles",
      type = Pair.type.list()
    ).selections(
      selections = __collaborationRoles
    ).build()
  )
}
