/*
 * Describes the updateContract mutation for Apollo: the contract and id arguments each take the
 * operation variable of the same name, and the returned Contract is read as __typename plus the
 * inventory contract form fragment's fields.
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

/** Mutation schema representation */
object PostUpdateContractMutationSelections {
  /**
   * The fragment applies only when __typename is Contract, its one possible type; __typename is
   * non-null so that check can be made on every response object.
   */
  private val __updateContract: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder(
      typeCondition = "Contract",
            possibleTypes = listOf("Contract")
    ).selections(
      selections = InventoryContractFormFragmentSelections.__root
    ).build()
      )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "updateContract", type = Contract.type).apply {
      arguments(listOf(
        CompiledArgument.Builder(name = "contract", value = CompiledVariable("contract")).build(),
        CompiledArgument.Builder(name = "id", value = CompiledVariable("id")).build()))
      }
            .selections(
            selections = __updateContract
      ).build()
      )
}
