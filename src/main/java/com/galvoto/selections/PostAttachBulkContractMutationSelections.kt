/*
 * Describes for Apollo the attachBulkContract mutation, which returns a nullable String with no
 * sub-fields.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvoto.type.GraphQLString

object PostAttachBulkContractMutationSelections {
  /**
   * The schema argument id is filled from the variable bulkId, while contractId maps to a variable
   * of its own name.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("attachBulkContract", GraphQLString.type)
    .arguments(listOf(
      CompiledArgument.Builder("contractId", CompiledVariable("contractId")).build(),
      CompiledArgument.Builder("id", CompiledVariable("bulkId")).build()
    ))
    .build()
  )
}
