/*
 * Describes the compiled selections for a likes quick-stats query over a date range. __root holds
 * one nullable quickStats field with from and to arguments, and its sub-selection __quickStats
 * adds __typename and spreads the likes quick-stats fragment. __quickStats is declared first so it
 * is set before __root is built.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.ExposedLikesQuickStatsFragmentSelections
import com.galvoto.type.ExposedQuickStats
import com.galvoto.type.GraphQLString

public object GetLikesQuickStatsQuerySelections {
  /**
   * Non-null __typename lets the ExposedQuickStats type condition be matched on the returned
   * object.
   */
  private val __quickStats: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ExposedQuickStats",
      possibleTypes = listOf("ExposedQuickStats")
    ).selections(ExposedLikesQuickStatsFragmentSelections.__root)
    .build()
  )

  /**
   * from and to read the fromDate and toDate variables; the names differ, so callers supply
   * fromDate and toDate.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "quickStats",
      type = ExposedQuickStats.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "from",
        value = CompiledVariable("fromDate")
      ).build(),
      CompiledArgument.Builder(
        name = "to",
        value = CompiledVariable("toDate")
      ).build()
    ))
    .selections(__quickStats)
    .build()
  )
}
