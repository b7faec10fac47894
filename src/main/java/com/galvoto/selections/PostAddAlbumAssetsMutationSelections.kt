/*
 * Describes for Apollo the bulkAddAlbumAssets mutation, whose result is a single nullable String
 * with no sub-fields.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvoto.type.GraphQLString

object PostAddAlbumAssetsMutationSelections {
  /**
   * Both arguments, albumId and trackIds, are filled from operation variables of identical name,
   * so renaming a variable means changing it here as well.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("bulkAddAlbumAssets", GraphQLString.type)
    .arguments(listOf(
      CompiledArgument.Builder("albumId", CompiledVariable("albumId")).build(),
      CompiledArgument.Builder("trackIds", CompiledVariable("trackIds")).build()
    ))
    .build()
  )
}
