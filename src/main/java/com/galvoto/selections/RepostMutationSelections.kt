/*
 * Describes the repost mutation as one root field returning a nullable Boolean, with no nested
 * selections.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvoto.type.GraphQLBoolean

public object RepostMutationSelections {
  /**
   * The argument options is fed by the variable interactionItemContextInput, while itemId reads
   * the variable of the same name.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "repost",
      type = GraphQLBoolean.type
    ).arguments(listOf(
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
