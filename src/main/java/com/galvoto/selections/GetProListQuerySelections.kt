/*
 * Describes the query for the list of performance right organisations, which has one root list
 * field whose elements take their fields from a string pair fragment. The child list comes first
 * because object properties initialize top to bottom.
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

public object GetProListQuerySelections {
  /**
   * __typename lets each element's type be checked against Pair before the fragment's fields
   * apply.
   */
  private val __performanceRightOrganisations = listOf(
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
   * The list and its elements are both nullable, since neither is wrapped in notNull.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "performanceRightOrganisations",
        type = Pair.type.list()
    ).selections(
      selections = __performanceRightOrganisations
    ).build()
  )
}
