/*
 * Describes, as Apollo compiled selections, the verifyMfa mutation, whose nullable String result
 * is a scalar with no nested selections.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvoto.type.GraphQLString

internal object PostVerifyMFAMutationSelections {
  /**
   * The argument is named pin but reads the variable code.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "verifyMfa",
      type = GraphQLString.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "pin",
        value = CompiledVariable("code")
      ).build()
    ))
    .build()
  )
}
