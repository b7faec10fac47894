/*
 * Describes for Apollo the attachSoundKitFile mutation, which returns a nullable SoundKit of which
 * only id is requested.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvoto.type.GraphQLString
import com.galvoto.type.SoundKit

object PostAttachSoundKitFileMutationSelections {
  /**
   * This is initialized before __root because it is declared above it.
   */
  private val __attachSoundKitFile: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLString.type).build()
  )

  /**
   * assetId and id are both taken from variables of the same name.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("attachSoundKitFile", SoundKit.type)
    .arguments(listOf(
      CompiledArgument.Builder("assetId", CompiledVariable("assetId")).build(),
      CompiledArgument.Builder("id", CompiledVariable("id")).build()
    ))
    .selections(__attachSoundKitFile)
    .build()
  )
}
