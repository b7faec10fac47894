/*
 * Lists the two fields read for money: amount as BigDecimal and currency as CurrencyCode. Both are
 * declared non-null through notNull(), unlike in MoneyAmountFragmentSelections, where both may be
 * null.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.BigDecimal
import com.galvoto.type.CurrencyCode

object MoneyFragmentSelections {
  val __root: List<CompiledSelection>

  init {
    __root = listOf(
      CompiledField.Builder(
        name = "amount",
        type = BigDecimal.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "currency",
        type = CurrencyCode.type.notNull()
      ).build()
    )
  }
}
