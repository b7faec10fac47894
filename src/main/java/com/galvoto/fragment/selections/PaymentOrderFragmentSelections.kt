/*
 * Builds the Apollo compiled selections for a payment order: six money fields, each expanded
 * through MoneyAmountFragmentSelections.__root, plus three nullable strings for the order id,
 * payment id and status. __root attaches one private sub-selection list to each money field. Each
 * of those lists is initialized before __root reads it, and each in turn reaches the shared
 * MoneyAmount fragment selections.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.GraphQLString
import com.galvoto.type.MoneyAmount

public object PaymentOrderFragmentSelections {
  /**
   * Each money sub-selection asks for the non-null __typename next to an inline fragment
   * restricted to MoneyAmount. For example, a fees object whose __typename is MoneyAmount receives
   * every field of MoneyAmountFragmentSelections.__root; an object with any other type name would
   * receive only __typename.
   */
  private val __fees: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MoneyAmount",
      possibleTypes = listOf("MoneyAmount")
    ).selections(
      selections = com.galvoto.fragment.selections.MoneyAmountFragmentSelections.__root
    ).build()
  )

  /**
   * This list and the four below it repeat __fees field for field, but each is a separate object.
   * Changing one money field's selection therefore leaves the others as they are.
   */
  private val __finalBalance: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MoneyAmount",
      possibleTypes = listOf("MoneyAmount")
    ).selections(
      selections = com.galvoto.fragment.selections.MoneyAmountFragmentSelections.__root
    ).build()
  )

  private val __initialBalance: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MoneyAmount",
      possibleTypes = listOf("MoneyAmount")
    ).selections(
      selections = com.galvoto.fragment.selections.MoneyAmountFragmentSelections.__root
    ).build()
  )

  private val __sourceAmount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MoneyAmount",
      possibleTypes = listOf("MoneyAmount")
    ).selections(
      selections = com.galvoto.fragment.selections.MoneyAmountFragmentSelections.__root
    ).build()
  )

  private val __targetAmount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MoneyAmount",
      possibleTypes = listOf("MoneyAmount")
    ).selections(
      selections = com.galvoto.fragment.selections.MoneyAmountFragmentSelections.__root
    ).build()
  )

  private val __withholdingAmount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MoneyAmount",
      possibleTypes = listOf("MoneyAmount")
    ).selections(
      selections = com.galvoto.fragment.selections.MoneyAmountFragmentSelections.__root
    ).build()
  )

  /**
   * All six money fields are nullable. When the server returns null for one of them, its
   * sub-selection has nothing to apply to. orderId, paymentId and status are nullable strings with
   * no sub-selections.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "fees",
      type = MoneyAmount.type
    ).selections(__fees).build(),
    CompiledField.Builder(
      name = "finalBalance",
      type = MoneyAmount.type
    ).selections(__finalBalance).build(),
    CompiledField.Builder(
      name = "initialBalance",
      type = MoneyAmount.type
    ).selections(__initialBalance).build(),
    CompiledField.Builder(
      name = "sourceAmount",
      type = MoneyAmount.type
    ).selections(__sourceAmount).build(),
    CompiledField.Builder(
      name = "targetAmount",
      type = MoneyAmount.type
    ).selections(__targetAmount).build(),
    CompiledField.Builder(
      name = "withholdingAmount",
      type = MoneyAmount.type
    ).selections(__withholdingAmount).build(),
    CompiledField.Builder(
      name = "orderId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "paymentId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = GraphQLString.type
    ).build()
  )
}
