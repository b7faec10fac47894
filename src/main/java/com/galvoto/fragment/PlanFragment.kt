/*
 * Carries a plan's optional googleId, flag list, duration and prices, plus a required subscribed
 * flag. Each nested class pairs __typename with a wrapped fragment.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

data class PlanFragment(
  val googleId: String?,
  val flags: List<Flag?>?,
  val duration: Duration?,
  val price: Price?,
  val pricePerMonth: PricePerMonth?,
  val subscribed: Boolean
) : Fragment.Data {
  /**
   * Both the list and its entries may be null.
   */
  data class Flag(
    val __typename: String,
    val planFlagFragment: PlanFlagFragment
  )

  data class Duration(
    val __typename: String,
    val durationFragment: DurationFragment
  )

  data class Price(
    val __typename: String,
    val moneyFragment: MoneyFragment
  )

  data class PricePerMonth(
    val __typename: String,
    val moneyFragment: MoneyFragment
  )
}
