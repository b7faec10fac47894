/*
 * Compiled selection tree for a query that reads quickStats over a date range, with its fields
 * taken from the ExposedRepostQuickStats fragment. __quickStats is the child selection set, and
 * __root places it under the argument-bearing field. The child must be declared first because
 * object properties initialize top to bottom.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.ExposedRepostQuickStatsFragmentSelections
import com.galvoto.type.ExposedQuickStats
import com.galvoto.type.GraphQLString

public object GetRepostQuickStatsQuerySelections {
  /**
   * __typename, a non-null String, goes with the fragment so the runtime can match the
   * ExposedQuickStats type condition. possibleTypes names only that type.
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
          )
          .selections(ExposedRepostQuickStatsFragmentSelections.__root)
          .build())

  /**
   * The argument names differ from the variable names: from reads $fromDate and to reads $toDate.
   * Both values are resolved from the operation's variables when the field is read or written, so
   * the operation must declare exactly those variable names.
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
            )
            .build(),
            CompiledArgument.Builder(
              name = "to",
              value = CompiledVariable("toDate")
            )
            .build()
          ))
          .selections(__quickStats)
          .build())
}
