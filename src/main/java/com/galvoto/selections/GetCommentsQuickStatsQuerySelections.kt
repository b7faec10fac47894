/*
 * Describes the selection tree for the comments quick stats query: a nullable quickStats field
 * bounded by two date variables, whose body is __typename plus the
 * ExposedCommentsDownloadsQuickStatsFragment fields. __root nests the private __quickStats list,
 * so that list must stay declared first, because object properties initialise in declaration
 * order.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.ExposedCommentsDownloadsQuickStatsFragmentSelections
import com.galvoto.type.ExposedQuickStats
import com.galvoto.type.GraphQLString

public object GetCommentsQuickStatsQuerySelections {
  /**
   * Body of the quickStats object. The non-null __typename lets the fragment, limited to
   * ExposedQuickStats, be matched.
   */
  private val __quickStats: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ExposedQuickStats",
      possibleTypes = listOf("ExposedQuickStats")
    ).selections(
      selections = ExposedCommentsDownloadsQuickStatsFragmentSelections.__root
    ).build()
  )

  /**
   * The argument and variable names differ: from reads fromDate and to reads toDate, so the range
   * passed in those two variables becomes the field's from and to arguments.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "quickStats",
      type = ExposedQuickStats.type
    ).arguments(
      listOf(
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
