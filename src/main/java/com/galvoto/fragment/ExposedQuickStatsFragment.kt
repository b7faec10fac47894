/*
 * Holds the data of an Apollo GraphQL fragment for a quick-stats summary, with one nullable field
 * per metric. Most metrics pair an overview of amount and delta with an optional histogram that
 * wraps a shared StatsHistogramFragment. Sales and negotiations have only an overview, and active
 * campaigns has only an amount. The numbered Overview and Histogram classes have the same shape
 * but are distinct types, so a value from one metric can't be passed where another metric's type
 * is expected.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * Every metric is nullable, so callers must handle a missing metric as well as a missing overview
 * or histogram inside it.
 */
data class ExposedQuickStatsFragment(
  val activeCampaigns: ActiveCampaigns?,
  val comments: Comments?,
  val followers: Followers?,
  val freeDownloads: FreeDownloads?,
  val likes: Likes?,
  val negotiations: Negotiations?,
  val plays: Plays?,
  val reposts: Reposts?,
  val sales: Sales?
) : Fragment.Data {
  data class Sales(
    val overview: Overview8?
  )

  /**
   * Unlike the Long? overviews, amount and delta are Any?, so consumers must check the runtime
   * type before doing arithmetic on them.
   */
  data class Overview8(
    val amount: Any?,
    val delta: Any?
  )

  data class Negotiations(
    val overview: Overview5?
  )

  data class Overview5(
    val amount: Long?,
    val delta: Long?
  )

  data class Reposts(
    val histogram: Histogram5?,
    val overview: Overview7?
  )

  /**
   * Each of the six histogram holders has a non-null __typename and a non-null
   * StatsHistogramFragment, so once the histogram itself is present its content can be read
   * without further null checks.
   */
  data class Histogram5(
    val __typename: String,
    val statsHistogramFragment: StatsHistogramFragment
  )

  data class Overview7(
    val amount: Long?,
    val delta: Long?
  )

  data class FreeDownloads(
    val histogram: Histogram2?,
    val overview: Overview3?
  )

  data class Histogram2(
    val __typename: String,
    val statsHistogramFragment: StatsHistogramFragment
  )

  data class Overview3(
    val amount: Long?,
    val delta: Long?
  )

  data class Plays(
    val histogram: Histogram4?,
    val overview: Overview6?
  )

  data class Histogram4(
    val __typename: String,
    val statsHistogramFragment: StatsHistogramFragment
  )

  data class Overview6(
    val amount: Long?,
    val delta: Long?
  )

  data class Likes(
    val histogram: Histogram3?,
    val overview: Overview4?
  )

  data class Histogram3(
    val __typename: String,
    val statsHistogramFragment: StatsHistogramFragment
  )

  data class Overview4(
    val amount: Long?,
    val delta: Long?
  )

  data class Followers(
    val histogram: Histogram1?,
    val overview: Overview2?
  )

  data class Histogram1(
    val __typename: String,
    val statsHistogramFragment: StatsHistogramFragment
  )

  data class Overview2(
    val amount: Long?,
    val delta: Long?
  )

  data class Comments(
    val histogram: Histogram?,
    val overview: Overview1?
  )

  data class Histogram(
    val __typename: String,
    val statsHistogramFragment: StatsHistogramFragment
  )

  data class Overview1(
    val amount: Long?,
    val delta: Long?
  )

  data class ActiveCampaigns(
    val overview: Overview?
  )

  /**
   * This overview carries only amount, with no delta, so no change can be shown for active
   * campaigns.
   */
  data class Overview(
    val amount: Long?
  )
}
