/*
 * Describes the wallet fragment as three balance fields, each a MoneyAmount object that reuses
 * MoneyAmountFragmentSelections through its own private list. Each private list pairs a non-null
 * __typename with an inline fragment on MoneyAmount, so the shared money fields apply only when
 * the returned type name is MoneyAmount. The three private lists have identical contents but stay
 * separate, one per field.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.GraphQLString
import com.galvoto.type.MoneyAmount

public object WalletFragmentSelections {
  /**
   * Declared before __root on purpose: object properties are initialized in declaration order, and
   * __root reads this list while it is being built.
   */
  private val __beatcoinsBalance: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MoneyAmount",
      possibleTypes = listOf("MoneyAmount")
    ).selections(
      selections = MoneyAmountFragmentSelections.__root
    ).build()
  )

  private val __promoBalance: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MoneyAmount",
      possibleTypes = listOf("MoneyAmount")
    ).selections(
      selections = MoneyAmountFragmentSelections.__root
    ).build()
  )

  private val __revenueBalance: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MoneyAmount",
      possibleTypes = listOf("MoneyAmount")
    ).selections(
      selections = MoneyAmountFragmentSelections.__root
    ).build()
  )

  /**
   * All three balances are nullable MoneyAmount fields. A null balance carries no nested money
   * data.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "beatcoinsBalance",
      type = MoneyAmount.type
    ).selections(
      selections = __beatcoinsBalance
    ).build(),
    CompiledField.Builder(
      name = "promoBalance",
      type = MoneyAmount.type
    ).selections(
      selections = __promoBalance
    ).build(),
    CompiledField.Builder(
      name = "revenueBalance",
      type = MoneyAmount.type
    ).selections(
      selections = __revenueBalance
    ).build()
  )
}
