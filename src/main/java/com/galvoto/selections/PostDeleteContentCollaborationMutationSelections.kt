/*
 * Compiled selection for the archiveCollaboration mutation, which reads back a nullable String.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvoto.type.GraphQLString

object PostDeleteContentCollaborationMutationSelections {
  /**
   * The GraphQL argument is named id, but its value comes from the operation variable
   * collaborationId, so callers must supply that variable name.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "archiveCollaboration",
      type = GraphQLString.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("collaborationId")
      ).build()
    ))
    .build()
  )
}
