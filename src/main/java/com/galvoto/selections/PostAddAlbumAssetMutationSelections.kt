/*
 * Describes for Apollo the addAlbumAsset mutation's result: a nullable AlbumAsset whose fields are
 * taken from the shared AlbumAsset fragment selections. The root field passes albumId and trackId
 * from variables of the same name and nests the private list beneath it.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.AlbumAssetFragmentSelections
import com.galvoto.type.AlbumAsset
import com.galvoto.type.GraphQLString

object PostAddAlbumAssetMutationSelections {
  /**
   * This is declared above __root because object properties initialize in order. The non-null
   * __typename is selected so that the fragment, valid only for AlbumAsset, can be matched.
   */
  private val __addAlbumAsset: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      typeCondition = "AlbumAsset",
      possibleTypes = listOf(
        "AlbumAsset"
      )
    )
    .selections(AlbumAssetFragmentSelections.__root)
    .build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("addAlbumAsset", AlbumAsset.type)
    .arguments(listOf(
      CompiledArgument.Builder("albumId", CompiledVariable("albumId")).build(),
      CompiledArgument.Builder("trackId", CompiledVariable("trackId")).build()
    ))
    .selections(__addAlbumAsset)
    .build()
  )
}
