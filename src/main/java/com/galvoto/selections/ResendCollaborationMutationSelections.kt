/*
 * Describes the resendCollaborationInvitation mutation as one String-typed root field taking one
 * argument.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvoto.type.GraphQLString

public object ResendCollaborationMutationSelections {
  /**
   * A scalar leaf field with no sub-selections; its id argument reads the variable id.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "resendCollaborationInvitation",
      type = GraphQLString.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("id")
      ).build()
    )).build()
  )
}
