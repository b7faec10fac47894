/*
 * Describes, as compiled selections, a mutation that calls restoreContract with the id variable
 * and reads back a Contract. Its nested list asks for __typename and the fields of
 * InventoryContractReviewFragmentSelections under a Contract type condition.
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

object PostRestoreContractMutationSelections {
  /**
   * Changing InventoryContractReviewFragmentSelections also changes what this mutation reads back,
   * because the list is shared by reference.
   */
  private val __restoreContract: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Contract",
      possibleTypes = listOf("Contract")
    ).selections(
      selections = InventoryContractReviewFragmentSelections.__root
    ).build()
  )

  /**
   * Contract.type is nullable, so a missing contract yields null rather than a parse failure.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "restoreContract",
      type = Contract.type
    ).arguments(listOf(
      CompiledArgument.Builder(name = "id", value = CompiledVariable("id")).build()
    )).selections(
      selections = __restoreContract
    ).build()
  )
}
