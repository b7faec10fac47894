/*
 * Describes the quick stats query, which has one root field with two arguments taken from
 * operation variables and fields supplied by a shared fragment. The child list precedes __root
 * because object properties initialize in declaration order.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.ExposedPlayQuickStatsFragmentSelections
import com.galvoto.type.ExposedQuickStats
import com.galvoto.type.GraphQLString

public object GetPlaysQuickStatsQuerySelections {
  /**
   * __typename goes with the fragment so the result's concrete type can be checked against
   * ExposedQuickStats before its fields are applied.
   */
  private val __quickStats = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ExposedQuickStats",
      possibleTypes = listOf("ExposedQuickStats")
    ).selections(
      selections = ExposedPlayQuickStatsFragmentSelections.__root
    ).build()
  )

  /**
   * The argument names differ from the variable names: from reads variable fromDate and to reads
   * toDate. For example, variables fromDate=X and toDate=Y reach the server as from=X and to=Y, so
   * a rename on either side has to change the matching string here.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "quickStats",
        type = ExposedQuickStats.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "from",
          value = CompiledVariable("fromDate")
        ).build(), 
        CompiledArgument.Builder(
          name = "to",
          value = CompiledVariable("toDate")
        ).build()
      )
    ).selections(
      selections = __quickStats
    ).build()
  )
}
