/*
 * Describes for Apollo the attachArtwork mutation, whose result is one nullable String.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvoto.type.GraphQLString

object PostAttachArtworkFileMutationSelections {
  /**
   * The schema arguments assetId and itemId read the variables assetID and itemID. The
   * capitalization differs, so keep each pairing exactly as written.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("attachArtwork", GraphQLString.type)
    .arguments(listOf(
      CompiledArgument.Builder("assetId", CompiledVariable("assetID")).build(),
      CompiledArgument.Builder("itemId", CompiledVariable("itemID")).build()
    ))
    .build()
  )
}
