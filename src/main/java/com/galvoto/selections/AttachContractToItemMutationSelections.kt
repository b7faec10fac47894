/*
 * Describes, for the Apollo runtime, the single root field of a mutation: attachContract returns a
 * nullable string and takes three arguments, contractId, itemId and price, each filled from the
 * operation variable of the same name.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvoto.type.GraphQLString

public object AttachContractToItemMutationSelections {
  /**
   * The result is a scalar, so the field carries no sub-selections.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "attachContract",
      type = GraphQLString.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "contractId",
        value = CompiledVariable("contractId")
      ).build(),
      CompiledArgument.Builder(
        name = "itemId",
        value = CompiledVariable("itemId")
      ).build(),
      CompiledArgument.Builder(
        name = "price",
        value = CompiledVariable("price")
      ).build()
    )).build()
  )
}
