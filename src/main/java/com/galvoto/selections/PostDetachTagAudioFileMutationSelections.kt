/*
 * Compiled selection that binds the id variable to the id argument and reads a nullable String.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvoto.type.GraphQLString

object PostDetachTagAudioFileMutationSelections {
  /**
   * The server field requested here is detachStreamFile, so that name is what must match the
   * schema.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "detachStreamFile",
      type = GraphQLString.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("id")
      ).build()
    ))
    .build()
  )
}
