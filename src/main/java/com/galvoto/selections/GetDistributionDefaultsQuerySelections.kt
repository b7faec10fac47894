/*
 * Selection tree for a query that reads the nullable member field, with no arguments or alias.
 * From it the query takes __typename plus the distribution-defaults fragment's fields.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.DistributionDefaultsFragmentSelections
import com.galvoto.type.GraphQLString
import com.galvoto.type.Member

public object GetDistributionDefaultsQuerySelections {
  /**
   * Placed before __root so it is already non-null when __root is built; the fragment applies only
   * to objects whose __typename is Member.
   */
  private val __member: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Member",
      possibleTypes = listOf(
        "Member"
      )
    ).selections(
      selections = DistributionDefaultsFragmentSelections.__root
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "member",
      type = Member.type
    ).selections(__member).build()
  )
}
