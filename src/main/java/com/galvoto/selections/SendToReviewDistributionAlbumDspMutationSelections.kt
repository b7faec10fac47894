/*
 * Describes the sendToReviewDistributionAlbumDps mutation's selection set: one root field taking
 * an album id and a dsps variable, returning a DistributionAlbum read as its typename plus the
 * detailed distribution-album fragment's fields. __root wraps the private nested list, which is
 * declared first so it exists when __root is built.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.DetailsDistributionAlbumFragmentSelections
import com.galvoto.type.DistributionAlbum
import com.galvoto.type.GraphQLString

public object SendToReviewDistributionAlbumDspMutationSelections {
  /**
   * The fragment's type condition and only possible type are DistributionAlbum.
   */
  private val __sendToReviewDistributionAlbumDps: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "DistributionAlbum",
      possibleTypes = listOf("DistributionAlbum")
    ).selections(
      selections = DetailsDistributionAlbumFragmentSelections.__root
    ).build()
  )

  /**
   * The argument albumId is fed by the variable albumID, which differs only in letter case, so the
   * variable map must use albumID exactly; dsps reads the variable of the same name.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "sendToReviewDistributionAlbumDps",
      type = DistributionAlbum.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "albumId",
        value = CompiledVariable("albumID")
      ).build(),
      CompiledArgument.Builder(
        name = "dsps",
        value = CompiledVariable("dsps")
      ).build()
    )).selections(__sendToReviewDistributionAlbumDps).build()
  )
}
