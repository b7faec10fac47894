/*
 * Selections for the quick stats query: __root fetches quickStats over a date range and nests the
 * exposed quick stats fragment beneath a __typename check.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.ExposedQuickStatsFragmentSelections
import com.galvoto.type.ExposedQuickStats
import com.galvoto.type.GraphQLString

object GetQuickStatsQuerySelections {
  /**
   * Initialized before __root; the fragment applies only to ExposedQuickStats.
   */
  private val __quickStats: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ExposedQuickStats",
      possibleTypes = listOf("ExposedQuickStats")
    ).selections(ExposedQuickStatsFragmentSelections.__root).build()
  )

  /**
   * The schema arguments from and to are bound to the variables fromDate and toDate, so callers
   * must use those names, not the argument names.
   */
  val __root: List<CompiledSelection> = listOf(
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
      )).selections(__quickStats).build()
  )
}
