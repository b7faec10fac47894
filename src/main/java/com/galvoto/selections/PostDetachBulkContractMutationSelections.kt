/*
 * Compiled selection for the detachBulkContract mutation, which takes two arguments and reads a
 * nullable String.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvoto.type.GraphQLString

object PostDetachBulkContractMutationSelections {
  /**
   * contractId passes through under the same name, while the field's id argument is filled from
   * the operation variable bulkId. Both variables must therefore be supplied.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "detachBulkContract",
      type = GraphQLString.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "contractId",
        value = CompiledVariable("contractId")
      ).build(),
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("bulkId")
      ).build()
    ))
    .build()
  )
}
