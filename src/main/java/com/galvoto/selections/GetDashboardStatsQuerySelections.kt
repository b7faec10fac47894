/*
 * Describes the selection tree for a dashboard-stats query: one nullable dashboardStats field with
 * no arguments. From that object it reads __typename and the fields listed by the dashboard-stats
 * fragment.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.ExposedDashboardStatsFragmentSelections
import com.galvoto.type.ExposedDashboardStats
import com.galvoto.type.GraphQLString

public object GetDashboardStatsQuerySelections {
  /**
   * Must stay above __root, which reads it during object initialization; the fragment applies only
   * when __typename is ExposedDashboardStats.
   */
  private val __dashboardStats: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ExposedDashboardStats",
      possibleTypes = listOf(
        "ExposedDashboardStats"
      )
    ).selections(
      selections = ExposedDashboardStatsFragmentSelections.__root
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "dashboardStats",
      type = ExposedDashboardStats.type
    ).selections(__dashboardStats).build()
  )
}
