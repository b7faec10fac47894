/*
 * Holds nullable dashboard counts such as plays, likes and downloads, plus earnings that pair a
 * __typename with a MoneyAmountFragment.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

data class ExposedDashboardStatsFragment(
  val earnings: Earnings?,
  val salesConversions: Int?,
  val plays: Int?,
  val impressions: Int?,
  val followersGained: Int?,
  val freeDownloads: Int?,
  val likes: Int?,
  val campaignsCreated: Int?
) : Fragment.Data {
  data class Earnings(
    val __typename: String,
    val moneyAmountFragment: MoneyAmountFragment
  )
}
