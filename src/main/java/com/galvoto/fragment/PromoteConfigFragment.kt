/*
 * Holds promotion settings read through an Apollo GraphQL fragment: daily and bidding money
 * limits, an available balance, a discount, and count and interval limits. Every top-level
 * property is nullable, so a value the response leaves out arrives as null.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

public data class PromoteConfigFragment(
  public val minDailyAmount: MinDailyAmount?,
  public val maxDailyAmount: MaxDailyAmount?,
  public val minBiddingAmount: MinBiddingAmount?,
  public val maxBiddingAmount: MaxBiddingAmount?,
  public val promoteAvailableBalance: PromoteAvailableBalance?,
  public val discount: Discount?,
  public val maxGeoTargetCount: Int?,
  public val maxKeywordCount: Int?,
  public val defaultEndDateInterval: Int?,
) : Fragment.Data {
  /**
   * Each money wrapper pairs the response's __typename with a shared MoneyAmountFragment.
   */
  public data class MinDailyAmount(
    public val __typename: String,
    public val moneyAmountFragment: MoneyAmountFragment,
  )

  public data class MaxDailyAmount(
    public val __typename: String,
    public val moneyAmountFragment: MoneyAmountFragment,
  )

  public data class MinBiddingAmount(
    public val __typename: String,
    public val moneyAmountFragment: MoneyAmountFragment,
  )

  public data class MaxBiddingAmount(
    public val __typename: String,
    public val moneyAmountFragment: MoneyAmountFragment,
  )

  public data class PromoteAvailableBalance(
    public val __typename: String,
    public val moneyAmountFragment: MoneyAmountFragment,
  )

  /**
   * Unlike the money wrappers, this class carries no __typename. Its nullable flag lets callers
   * tell an unset discount from false.
   */
  public data class Discount(
    public val hasDiscount: Boolean?,
    public val discountPercentage: Double?,
  )
}
