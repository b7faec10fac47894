/*
 * Describes for Apollo the like mutation's result: one nullable Boolean field, selected without
 * any sub-fields.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvoto.type.GraphQLBoolean

object LikeMutationSelections {
  /**
   * Argument names follow the schema, and options is filled from the variable
   * interactionItemContextInput, so renaming only one side breaks the binding.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("like", GraphQLBoolean.type)
    .arguments(listOf(
      CompiledArgument.Builder("itemId", CompiledVariable("itemId")).build(),
      CompiledArgument.Builder("options", CompiledVariable("interactionItemContextInput")).build()
    ))
    .build()
  )
}
