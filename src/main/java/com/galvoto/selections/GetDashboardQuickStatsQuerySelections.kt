/*
 * Describes, as a tree of Apollo compiled selections, what a quick-stats query reads. It asks for
 * a nullable quickStats field whose from and to arguments are bound to the fromDate and toDate
 * operation variables. From the returned object it takes the non-null __typename plus every field
 * of the quick-stats fragment.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.ExposedDashboardQuickStatsFragmentSelections
import com.galvoto.type.ExposedQuickStats
import com.galvoto.type.GraphQLString

public object GetDashboardQuickStatsQuerySelections {
  /**
   * Declared before __root because object initializers run top to bottom; placed below it, __root
   * would capture null here. __typename is selected so the ExposedQuickStats fragment condition
   * can be checked against the type actually returned.
   */
  private val __quickStats: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ExposedQuickStats",
      possibleTypes = listOf(
        "ExposedQuickStats"
      )
    ).selections(
      selections = ExposedDashboardQuickStatsFragmentSelections.__root
    ).build()
  )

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
    ).selections(__quickStats).build()
  )
}
