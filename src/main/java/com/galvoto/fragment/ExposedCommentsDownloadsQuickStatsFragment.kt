/*
 * Holds a fragment's comment statistics: an optional histogram, with its typename and nested
 * histogram fragment, and an optional amount and delta overview.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

data class ExposedCommentsDownloadsQuickStatsFragment(
  val comments: Comments?
) : Fragment.Data {
  data class Comments(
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
