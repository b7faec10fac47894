/*
 * Holds a currency and an amount, and either may be null.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvoto.type.Currency

data class MoneyAmountFragment(
  val currency: Currency?,
  val amount: Double?,
) : Fragment.Data
