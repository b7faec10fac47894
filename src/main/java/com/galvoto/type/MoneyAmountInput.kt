/*
 * Input object where amount and currency are left out unless set to Present.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.Optional

data class MoneyAmountInput(
  val amount: Optional<Double> = Optional.Absent,
  val currency: Optional<Currency> = Optional.Absent
)
