/*
 * Describes the unlike mutation's response as one nullable Boolean field taking two arguments.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvoto.type.GraphQLBoolean

public object UnlikeMutationSelections {
  /**
   * With no notNull on the type, a null result is valid. The options argument is fed from the
   * variable interactionItemContextInput, not from one named options.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "unlike",
      type = GraphQLBoolean.type
    )
      .arguments(listOf(
        CompiledArgument.Builder(
          name = "itemId",
          value = CompiledVariable("itemId")
        ).build(),
        CompiledArgument.Builder(
          name = "options",
          value = CompiledVariable("interactionItemContextInput")
        ).build()
      )).build()
  )
}
