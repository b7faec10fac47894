/*
 * Holds the wallet's three optional balances; each balance keeps its GraphQL __typename beside the
 * MoneyAmountFragment data parsed from the same JSON object.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

data class WalletFragment(
  val beatcoinsBalance: BeatcoinsBalance?,
  val promoBalance: PromoBalance?,
  val revenueBalance: RevenueBalance?,
) : Fragment.Data {
  data class BeatcoinsBalance(
    val __typename: String,
    val moneyAmountFragment: MoneyAmountFragment,
  )

  data class PromoBalance(
    val __typename: String,
    val moneyAmountFragment: MoneyAmountFragment,
  )

  data class RevenueBalance(
    val __typename: String,
    val moneyAmountFragment: MoneyAmountFragment,
  )
}
