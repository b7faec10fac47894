/*
 * Requests quickStats over a date range and reads it through the followers-downloads quick stats
 * fragment. __typename is fetched so the fragment's type condition can be checked; __quickStats is
 * declared first so __root can embed it.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvoto.fragment.selections.ExposedFollowersDownloadsQuickStatsFragmentSelections
import com.galvoto.type.ExposedQuickStats
import com.galvoto.type.GraphQLString

public object GetFollowersQuickStatsQuerySelections {
  private val __quickStats: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ExposedQuickStats",
      possibleTypes = listOf("ExposedQuickStats")
    )
    .selections(
      selections = ExposedFollowersDownloadsQuickStatsFragmentSelections.__root
    ).build()
  )

  /**
   * Argument names differ from variable names: from reads fromDate and to reads toDate. Renaming
   * an operation variable therefore means changing the CompiledVariable strings, not the argument
   * names.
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
      ).build()))
    .selections(__quickStats).build()
  )
}
