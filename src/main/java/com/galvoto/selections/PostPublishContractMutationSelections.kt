/*
 * Describes the reply to publishContract, which passes only the id variable and returns a nullable
 * Contract. Unlike the feature mutation, its fields come from
 * InventoryContractFormFragmentSelections rather than the review fragment, so the two replies
 * carry different Contract fields.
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

object PostPublishContractMutationSelections {
  /**
   * Declared ahead of __root because __root embeds it and Kotlin object properties are set in
   * declaration order.
   */
  private val __publishContract: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Contract",
      possibleTypes = listOf("Contract")
    ).selections(InventoryContractFormFragmentSelections.__root).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "publishContract",
      type = Contract.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "id",
          value = CompiledVariable("id")
        ).build()
      ))
      .selections(__publishContract).build()
  )
}
