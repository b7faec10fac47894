/*
 * Immutable data classes mirroring a nested response: optional freeDownloads holding an optional
 * histogram, which wraps a StatsHistogramFragment, and optional amount/delta numbers.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

data class ExposedFreeDownloadsQuickStatsFragment(
  val freeDownloads: FreeDownloads?
) : Fragment.Data {
  data class FreeDownloads(
    val histogram: Histogram?,
    val overview: Overview?
  )

  data class Overview(
    val amount: Long?,
    val delta: Long?
  )

  data class Histogram(
    val __typename: kotlin.String,
    val statsHistogramFragment: StatsHistogramFragment
  )
}
