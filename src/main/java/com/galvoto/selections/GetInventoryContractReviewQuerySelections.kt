/*
 * Lists, in Apollo compiled form, the fields fetched for a single contract in the inventory review
 * view. The top-level contract field in __root is nested over __contract, which adds __typename
 * and pulls in the review fragment's selections. Object properties initialize top to bottom, so
 * __contract must stay above __root, or __root would read it before it is set.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.InventoryContractReviewFragmentSelections
import com.galvoto.type.Contract
import com.galvoto.type.GraphQLString

public object GetInventoryContractReviewQuerySelections {
  /**
   * __typename is required non-null here so the Contract-only fragment below can be matched
   * against the returned object.
   */
  private val __contract: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Contract",
      possibleTypes = listOf("Contract")
    ).selections(InventoryContractReviewFragmentSelections.__root)
    .build()
  )

  /**
   * The contract field is nullable, and its id comes from the contractId variable rather than from
   * a literal.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "contract",
      type = Contract.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("contractId")
      ).build()
    ))
    .selections(__contract)
    .build()
  )
}
