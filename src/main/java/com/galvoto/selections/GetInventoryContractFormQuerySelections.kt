/*
 * Describes, as Apollo compiled selections, the fields requested when one contract is loaded by id
 * for the inventory contract form. __root holds the single top-level contract field, and its
 * sub-selection __contract adds __typename and spreads the form fragment's selections; __contract
 * is declared first so it is already built when __root's initializer reads it.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.InventoryContractFormFragmentSelections
import com.galvoto.type.Contract
import com.galvoto.type.GraphQLString

public object GetInventoryContractFormQuerySelections {
  /**
   * The non-null __typename lets the Contract type condition of the spread fragment be matched
   * against each returned object.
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
    ).selections(InventoryContractFormFragmentSelections.__root)
    .build()
  )

  /**
   * contract has no notNull, so a null result is accepted; its id argument is read from the
   * contractId operation variable.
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
