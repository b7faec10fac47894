/*
 * Describes for Apollo the addSoundKitSample mutation, which returns a nullable SoundKit of which
 * only the id is selected.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvoto.type.GraphQLString
import com.galvoto.type.SoundKit

object PostAddSoundKitSampleMutationSelections {
  private val __addSoundKitSample: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLString.type).build()
  )

  /**
   * assetIds and id are both bound to variables of the same name. The private id selection is
   * declared first so that it is initialized before this list.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("addSoundKitSample", SoundKit.type)
    .arguments(listOf(
      CompiledArgument.Builder("assetIds", CompiledVariable("assetIds")).build(),
      CompiledArgument.Builder("id", CompiledVariable("id")).build()
    ))
    .selections(__addSoundKitSample)
    .build()
  )
}
