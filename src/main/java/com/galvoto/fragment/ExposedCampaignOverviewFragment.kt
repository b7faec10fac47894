/*
 * Holds the typed data of a campaign overview fragment, made of five optional sections. Most
 * sections pair a nullable enabled flag with an optional amount, and each amount wraps a
 * MoneyAmountFragment next to its __typename.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

data class ExposedCampaignOverviewFragment(
  val biddingCap: BiddingCap?,
  val credits: Credits?,
  val discount: Discount?,
  val total: Total?,
  val totalBudget: TotalBudget?,
) : Fragment.Data {
  /**
   * Amount through Amount3 share the same fields but are distinct types, so one cannot be passed
   * where another is expected.
   */
  data class Amount(
    val __typename: String,
    val moneyAmountFragment: MoneyAmountFragment,
  )

  data class Amount1(
    val __typename: String,
    val moneyAmountFragment: MoneyAmountFragment,
  )

  data class Amount2(
    val __typename: String,
    val moneyAmountFragment: MoneyAmountFragment,
  )

  data class Amount3(
    val __typename: String,
    val moneyAmountFragment: MoneyAmountFragment,
  )

  data class BiddingCap(
    val amount: Amount?,
    val enabled: Boolean?,
  )

  data class Credits(
    val enabled: Boolean?,
    val amount: Amount1?,
  )

  data class Discount(
    val enabled: Boolean?,
    val amount: Amount2?,
    val percentage: Double?,
  )

  /**
   * Unlike the other sections, Total has no enabled flag, and both of its fields are non-null.
   */
  data class Total(
    val __typename: String,
    val moneyAmountFragment: MoneyAmountFragment,
  )

  data class TotalBudget(
    val amount: Amount3?,
    val enabled: Boolean?,
  )
}
