/*
 * Lists the two fields read for a money amount, currency and amount, both nullable because neither
 * type is wrapped in notNull().
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.galvoto.type.Currency
import com.galvoto.type.GraphQLFloat

object MoneyAmountFragmentSelections {
  val __root: List<CompiledSelection>

  init {
    __root = listOf(
      CompiledField.Builder(
        name = "currency",
        type = Currency.type
      ).build(),
      CompiledField.Builder(
        name = "amount",
        type = GraphQLFloat.type
      ).build()
    )
  }
}
