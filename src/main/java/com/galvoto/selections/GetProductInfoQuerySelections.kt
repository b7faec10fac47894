/*
 * Describes the product info query: a single rmProductInfo field whose fields come from a shared
 * fragment. The child list is declared above __root, since object properties initialize in order.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.RsProductInfoFragmentSelections
import com.galvoto.type.GraphQLString
import com.galvoto.type.ProductInfo

public object GetProductInfoQuerySelections {
  /**
   * __typename is requested so the result's concrete type can be matched to ProductInfo before the
   * fragment applies.
   */
  private val __rmProductInfo = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ProductInfo",
      possibleTypes = listOf("ProductInfo")
    ).selections(
      selections = RsProductInfoFragmentSelections.__root
    ).build()
  )

  /**
   * No alias or arguments, so the response key is rmProductInfo.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "rmProductInfo",
        type = ProductInfo.type
    ).selections(
      selections = __rmProductInfo
    ).build()
  )
}
