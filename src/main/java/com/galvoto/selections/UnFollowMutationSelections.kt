/*
 * Describes the unfollow mutation's response as one nullable Boolean field with two arguments.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvoto.type.GraphQLBoolean

public object UnFollowMutationSelections {
  /**
   * A scalar result has no sub-selections. The options argument draws from the variable
   * interactionItemContextInput, so the operation must declare that name, not options.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "unfollow",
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
