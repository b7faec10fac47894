/*
 * Declares, as Apollo compiled selections, the enableContract mutation and the shape of its reply.
 * __root sends two variables as arguments and nests __enableContract under the nullable Contract
 * result. That nested list reads __typename and then the fields shared with
 * InventoryContractReviewFragmentSelections.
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

object PostEnableContractMutationSelections {
  /**
   * The non-null __typename lets the parser check the fragment's type condition. The fragment's
   * fields apply only when that name is Contract. This list is declared before __root so it is
   * already initialized when __root is built.
   */
  private val __enableContract = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Contract",
      possibleTypes = listOf("Contract")
    )
    .selections(InventoryContractReviewFragmentSelections.__root)
    .build()
  )

  /**
   * The state argument is filled from the isEnable variable, and id passes through under its own
   * name.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "enableContract",
      type = Contract.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("id")
      ).build(),
      CompiledArgument.Builder(
        name = "state",
        value = CompiledVariable("isEnable")
      ).build()
    ))
    .selections(__enableContract)
    .build()
  )
}
