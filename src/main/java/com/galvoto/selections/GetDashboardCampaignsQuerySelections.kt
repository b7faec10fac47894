/*
 * Selection tree for the query that loads the dashboard's campaigns. __root sends the filters,
 * page and size variables to dashboardCampaigns and nests the private list, which requests
 * __typename and then the dashboard campaigns fragment. Apollo reads this tree when parsing the
 * response and when storing the result in its cache.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.ExposedDashboardCampaignsFragmentsSelections
import com.galvoto.type.ExposedDashboardCampaigns
import com.galvoto.type.GraphQLString

/**
 * This object defines the compiled selections of this operation.
 */
object GetDashboardCampaignsQuerySelections {
  /**
   * Declared ahead of __root because the object's properties initialize in order. The fragment
   * matches only when __typename is ExposedDashboardCampaigns.
   */
  private val __dashboardCampaigns: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ExposedDashboardCampaigns",
      possibleTypes = listOf("ExposedDashboardCampaigns")
    )
    .selections(ExposedDashboardCampaignsFragmentsSelections.__root)
    .build(),
  )

  /**
   * The argument names match the variable names one to one. The result is nullable, and filters,
   * page and size all take part in the field's cache key.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "dashboardCampaigns",
      type = ExposedDashboardCampaigns.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "filters",
        value = CompiledVariable("filters")
      )
      .build(),
      CompiledArgument.Builder(
        name = "page",
        value = CompiledVariable("page")
      )
      .build(),
      CompiledArgument.Builder(
        name = "size",
        value = CompiledVariable("size")
      )
      .build()
    ))
    .selections(__dashboardCampaigns)
    .build()
  )
}
