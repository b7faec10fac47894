/*
 * Selects a product's name, billing interval, billing type and price, all nullable; the price
 * object takes its fields from the money-amount selections.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.GraphQLString
import com.galvoto.type.MoneyAmount
import com.galvoto.type.RmBillingInterval
import com.galvoto.type.WalletTxType

object RsProductInfoFragmentSelections {
  /**
   * Pairs a non-null __typename with a spread on MoneyAmount, the same type declared for the
   * pricing field.
   */
  private val __pricing: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MoneyAmount",
      possibleTypes = listOf("MoneyAmount")
    ).selections(MoneyAmountFragmentSelections.__root).build()
  )

  /**
   * billingInterval and billingType are leaf fields with no selections of their own, so each is
   * read as a single value.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "billingInterval",
      type = RmBillingInterval.type
    ).build(),
    CompiledField.Builder(
      name = "billingType",
      type = WalletTxType.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "pricing",
      type = MoneyAmount.type
    ).selections(__pricing).build()
  )
}
