/*
 * Holds repost statistics as nested data: an optional histogram carrying its type name and
 * fragment, and an optional overview with nullable amount and delta values.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

data class ExposedRepostQuickStatsFragment(
  val reposts: Reposts?,
) : Fragment.Data {
  data class Reposts(
    val histogram: Histogram?,
    val overview: Overview?,
  )

  data class Histogram(
    val __typename: String,
    val statsHistogramFragment: StatsHistogramFragment,
  )

  data class Overview(
    val amount: Long?,
    val delta: Long?,
  )
}
