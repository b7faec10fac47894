/*
 * Holds a required amount of any type and a required currency code.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvoto.type.CurrencyCode

data class MoneyFragment(
  val amount: Any,
  val currency: CurrencyCode,
) : Fragment.Data
