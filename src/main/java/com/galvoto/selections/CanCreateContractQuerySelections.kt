/*
 * Describes the root query field canCreateContract, which returns a nullable boolean and takes two
 * arguments: category, read from the variable contractCategory, and type, read from the variable
 * type.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvoto.type.GraphQLBoolean

public object CanCreateContractQuerySelections {
  /**
   * The result is a scalar, so there are no sub-selections.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "canCreateContract",
      type = GraphQLBoolean.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "category",
        value = CompiledVariable("contractCategory")
      ).build(),
      CompiledArgument.Builder(
        name = "type",
        value = CompiledVariable("type")
      ).build()
    )).build()
  )
}
