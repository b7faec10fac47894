/*
 * Immutable holders for the data of an Apollo GraphQL fragment about one campaign: its metadata,
 * counters, location stats and settings. The nested classes mirror the nested selections, and most
 * fields are nullable, so absent values stay null. Money values are wrapped with a __typename and
 * a MoneyAmountFragment.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvoto.type.CampaignStatus
import com.galvoto.type.CampaignType
import java.util.Date

/**
 * Implements Apollo's Fragment.Data marker, so these fields can be embedded in operation results.
 */
data class ExposedCampaignDetailsFragment(
  val meta: Meta?,
  val stats: Stats?,
  val locationStats: LocationStats?,
  val settings: Settings?,
) : Fragment.Data {
  data class Meta(
    val type: CampaignType?,
    val startDate: Date?,
    val endDate: Date?,
    val status: CampaignStatus?,
    val dailyBudget: DailyBudget?,
    val amountSpent: AmountSpent?,
    val id: Int?,
    val title: String?,
  )

  data class Stats(
    val impressions: Int?,
    val plays: Int?,
    val freeDownloads: Int?,
    val followersGained: Int?,
    val salesConversions: Int?,
    val earnings: Earnings?,
    val likes: Int?,
    val subscribers: Int?,
    val reposts: Int?,
    val comments: Int?,
    val recordings: Int?,
    val lyrics: Int?,
  )

  /**
   * The element type is Any?, so callers must cast each location themselves.
   */
  data class LocationStats(
    val locations: List<Any?>?,
  )

  data class Settings(
    val content: Content?,
    val dailyBudget: DailyBudget1?,
    val bidAmount: BidAmount?,
    val startDate: Date?,
    val endDate: Date?,
    val keywords: List<String?>?,
    val locations: List<String?>?,
  )

  /**
   * DailyBudget is used by Meta and DailyBudget1 by Settings; the shapes match but the types are
   * not interchangeable.
   */
  data class DailyBudget(
    val __typename: String,
    val moneyAmountFragment: MoneyAmountFragment,
  )

  data class AmountSpent(
    val __typename: String,
    val moneyAmountFragment: MoneyAmountFragment,
  )

  data class Earnings(
    val __typename: String,
    val moneyAmountFragment: MoneyAmountFragment,
  )

  data class Content(
    val entityId: String?,
    val title: String?,
    val artwork: Artwork?,
  )

  data class DailyBudget1(
    val __typename: String,
    val moneyAmountFragment: MoneyAmountFragment,
  )

  data class BidAmount(
    val __typename: String,
    val moneyAmountFragment: MoneyAmountFragment,
  )

  data class Artwork(
    val sizes: Sizes?,
  )

  /**
   * Only the small artwork size is carried.
   */
  data class Sizes(
    val small: String?,
  )
}
