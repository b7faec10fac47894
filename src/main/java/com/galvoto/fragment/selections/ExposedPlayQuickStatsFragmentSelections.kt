/*
 * Lists, as Apollo compiled selections, the fields a plays quick-stats fragment reads: under
 * plays, a histogram and an overview of nullable amount and delta values. The private lists nest
 * into __root and are declared above it because object properties initialize top to bottom, so a
 * list declared below its user would be unset when __root is built.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.ExposedPlaysStats
import com.galvoto.type.ExposedPlaysStatsOverview
import com.galvoto.type.GraphQLString
import com.galvoto.type.StatsHistogram

object ExposedPlayQuickStatsFragmentSelections {
  /**
   * __typename is requested with the StatsHistogram spread so that the fragment's type condition
   * can be checked against the returned object.
   */
  private val __histogram = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "StatsHistogram",
      possibleTypes = listOf("StatsHistogram")
    ).selections(StatsHistogramFragmentSelections.__root).build()
  )

  private val __overview = listOf(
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
   * displaySettings is bound to an operation variable, so any query that spreads this fragment
   * must declare that variable.
   */
  private val __plays = listOf(
    CompiledField.Builder(
      name = "histogram",
      type = StatsHistogram.type
    ).arguments(listOf(
      CompiledArgument.Builder("displaySettings", CompiledVariable("displaySettings")).build()
    )).selections(__histogram).build(),
    CompiledField.Builder(
      name = "overview",
      type = ExposedPlaysStatsOverview.type
    ).selections(__overview).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "plays",
      type = ExposedPlaysStats.type
    ).selections(__plays).build()
  )
}
