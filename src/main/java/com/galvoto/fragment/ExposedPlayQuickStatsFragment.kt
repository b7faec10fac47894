/*
 * Holds the typed result of a GraphQL fragment: optional plays data with a histogram that carries
 * another fragment's fields, plus an amount and delta overview.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

data class ExposedPlayQuickStatsFragment(
  val plays: Plays?,
) : Fragment.Data {
  data class Plays(
    val histogram: Histogram?,
    val overview: Overview?,
  )

  data class Histogram(
    val __typename: String,
    val statsHistogramFragment: com.galvoto.fragment.StatsHistogramFragment,
  )

  data class Overview(
    val amount: Long?,
    val delta: Long?,
  )
}
