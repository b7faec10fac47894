/*
 * Holds a parsed likes stats fragment, where any level may be null except the histogram's type
 * name and its embedded stats histogram fragment.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

data class ExposedLikesQuickStatsFragment(
  val likes: Likes?
) : Fragment.Data {
  data class Likes(
    val histogram: Histogram?,
    val overview: Overview?
  )

  data class Histogram(
    val __typename: String,
    val statsHistogramFragment: StatsHistogramFragment
  )

  data class Overview(
    val amount: Long?,
    val delta: Long?
  )
}
