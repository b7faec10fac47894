/*
 * Selects only the reposts statistics: a histogram, bound to the displaySettings operation
 * variable, and an overview of nullable Long amount and delta. The lists nest bottom-up into
 * __root. They match the reposts block of ExposedQuickStatsFragmentSelections field for field, but
 * are defined separately.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvoto.type.ExposedRepostsStats
import com.galvoto.type.ExposedRepostsStatsOverview
import com.galvoto.type.GraphQLString
import com.galvoto.type.StatsHistogram

object ExposedRepostQuickStatsFragmentSelections {
  /**
   * A non-null __typename lets the runtime decide whether the StatsHistogram inline fragment,
   * which pulls in StatsHistogramFragmentSelections.__root, applies.
   */
  private val histogram: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "StatsHistogram",
      possibleTypes = listOf("StatsHistogram")
    )
    .selections(StatsHistogramFragmentSelections.__root)
    .build()
  )

  private val overview: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount",
      type = com.galvoto.type.Long.type
    ).build(),
    CompiledField.Builder(
      name = "delta",
      type = com.galvoto.type.Long.type
    ).build()
  )

  /**
   * An operation spreading this fragment must declare displaySettings, because the histogram
   * argument reads it by name.
   */
  private val reposts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "histogram",
      type = StatsHistogram.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "displaySettings",
        value = CompiledVariable("displaySettings")
      ).build()
    ))
    .selections(histogram)
    .build(),
    CompiledField.Builder(
      name = "overview",
      type = ExposedRepostsStatsOverview.type
    )
    .selections(overview)
    .build()
  )

  /**
   * reposts itself is nullable; when it is null, nothing below it is read.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "reposts",
      type = ExposedRepostsStats.type
    )
    .selections(reposts)
    .build()
  )
}
