/*
 * Selections for the promote tax query: __root asks computeTax for a price and nests the money
 * amount fragment under a __typename check for the normalized cache.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.MoneyAmountFragmentSelections
import com.galvoto.type.GraphQLString
import com.galvoto.type.MoneyAmount

object GetPromoteTaxesQuerySelections {
  /**
   * Built before __root, which references it; the fragment targets MoneyAmount only.
   */
  private val __computeTax: List<CompiledSelection> = listOf(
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
   * price comes from the operation variable, while taxableProduct is a fixed literal, so this
   * query always computes tax for PROMOTE.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "computeTax",
      type = MoneyAmount.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "price",
        value = CompiledVariable("price")
      ).build(),
      CompiledArgument.Builder(
        name = "taxableProduct",
        value = "PROMOTE"
      ).build()
      )).selections(__computeTax).build()
  )
}
