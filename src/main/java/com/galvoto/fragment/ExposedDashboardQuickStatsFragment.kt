/*
 * Holds the result of a GraphQL fragment with dashboard quick statistics: nine metrics, each a
 * nullable wrapper whose nullable overview carries an amount and, for all but active campaigns, a
 * delta. Every level is nullable, so a reader must null-check the metric, then its overview, then
 * each field. Each wrapper has its own overview class even where the shapes match, so an overview
 * from one metric cannot be passed where another metric's type is expected.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

data class ExposedDashboardQuickStatsFragment(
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
  data class ActiveCampaigns(
    /**
     * Dashboard metric overview.
     */
    val overview: Overview?
  )

  data class Comments(
    /**
     * Dashboard metric overview.
     */
    val overview: Overview1?
  )

  data class Followers(
    /**
     * Dashboard metric overview.
     */
    val overview: Overview2?
  )

  data class FreeDownloads(
    /**
     * Dashboard metric overview.
     */
    val overview: Overview3?
  )

  data class Likes(
    /**
     * Dashboard metric overview.
     */
    val overview: Overview4?
  )

  data class Negotiations(
    /**
     * Dashboard metric overview.
     */
    val overview: Overview5?
  )

  data class Plays(
    /**
     * Dashboard metric overview.
     */
    val overview: Overview6?
  )

  data class Reposts(
    /**
     * Dashboard metric overview.
     */
    val overview: Overview7?
  )

  data class Sales(
    /**
     * Dashboard metric overview.
     */
    val overview: Overview8?
  )

  /**
   * Only the active-campaigns overview has no delta; it carries the amount alone.
   */
  data class Overview(
    val amount: Long?
  )

  data class Overview1(
    val amount: Long?,
    val delta: Long?
  )

  data class Overview2(
    val amount: Long?,
    val delta: Long?
  )

  data class Overview3(
    val amount: Long?,
    val delta: Long?
  )

  data class Overview4(
    val amount: Long?,
    val delta: Long?
  )

  data class Overview5(
    val amount: Long?,
    val delta: Long?
  )

  data class Overview6(
    val amount: Long?,
    val delta: Long?
  )

  data class Overview7(
    val amount: Long?,
    val delta: Long?
  )

  /**
   * Sales values are typed Any? rather than Long, so callers must check the runtime type before
   * doing arithmetic or comparing them with other metrics.
   */
  data class Overview8(
    val amount: Any?,
    val delta: Any?
  )
}
