/*
 * Describes the unrepost mutation's response as one nullable Boolean field with two arguments.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvoto.type.GraphQLBoolean

public object UnRepostMutationSelections {
  /**
   * The Boolean result carries no nested fields. The itemId argument reads a variable of the same
   * name, while options reads interactionItemContextInput.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "unrepost",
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
