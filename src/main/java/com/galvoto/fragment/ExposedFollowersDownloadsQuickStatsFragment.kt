/*
 * Holds the followers quick-stats result: optional followers with an optional histogram wrapping a
 * typed stats-histogram fragment, and an optional overview of two nullable Longs.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

public data class ExposedFollowersDownloadsQuickStatsFragment(
  public val followers: Followers?,
) : Fragment.Data {
  public data class Followers(
    public val histogram: Histogram?,
    public val overview: Overview?,
  )

  public data class Histogram(
    public val __typename: String,
    public val statsHistogramFragment: StatsHistogramFragment,
  )

  public data class Overview(
    public val amount: Long?,
    public val delta: Long?,
  )
}
