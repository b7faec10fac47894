/*
 * Selects the config object. Within it, the selection takes isPromotePrepaid and a MoneyAmount,
 * maxPromoteDailyBudget, with an amount and a currency. The lists are declared innermost first,
 * __maxPromoteDailyBudget then __config then __root, because each one reads the one above it
 * during object initialization.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.galvoto.type.Config
import com.galvoto.type.Currency
import com.galvoto.type.GraphQLBoolean
import com.galvoto.type.GraphQLFloat
import com.galvoto.type.MoneyAmount

object MeConfigFragmentSelections {
  /**
   * A MoneyAmount is selected as a nullable Float amount plus a nullable Currency.
   */
  private val __maxPromoteDailyBudget: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "currency",
      type = Currency.type
    ).build()
  )

  private val __config: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "maxPromoteDailyBudget",
      type = MoneyAmount.type
    ).selections(
      selections = __maxPromoteDailyBudget
    ).build(),
    CompiledField.Builder(
      name = "isPromotePrepaid",
      type = GraphQLBoolean.type
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "config",
      type = Config.type
    ).selections(
      selections = __config
    ).build()
  )
}
