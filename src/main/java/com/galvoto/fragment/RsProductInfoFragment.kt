/*
 * Holds a product's billing interval and type, name and pricing, where the pricing carries its
 * money amount fragment.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvoto.type.RmBillingInterval
import com.galvoto.type.WalletTxType

data class RsProductInfoFragment(
  val billingInterval: RmBillingInterval?,
  val billingType: WalletTxType?,
  val name: String?,
  val pricing: Pricing?
) : Fragment.Data {
  data class Pricing(
    val __typename: String,
    val moneyAmountFragment: MoneyAmountFragment
  )
}
