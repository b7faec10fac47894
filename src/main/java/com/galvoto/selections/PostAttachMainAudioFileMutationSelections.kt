/*
 * Describes for Apollo the attachMainAudioFile mutation, whose result is a single nullable String
 * with no nested fields.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvoto.type.GraphQLString

object PostAttachMainAudioFileMutationSelections {
  /**
   * Both assetId and id are bound to operation variables of identical name, so a renamed variable
   * must be changed here too.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("attachMainAudioFile", GraphQLString.type)
    .arguments(listOf(
      CompiledArgument.Builder("assetId", CompiledVariable("assetId")).build(),
      CompiledArgument.Builder("id", CompiledVariable("id")).build()
    ))
    .build()
  )
}
