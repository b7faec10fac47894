/*
 * Describes for Apollo the action mutation's result as one nullable String scalar with no nested
 * selection.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvoto.type.GraphQLString

object PostActionMutationSelections {
  /**
   * Its single argument, activity, is bound to the operation variable of the same name.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("action", GraphQLString.type)
    .arguments(listOf(
      CompiledArgument.Builder("activity", CompiledVariable("activity")).build()
    ))
    .build()
  )
}
