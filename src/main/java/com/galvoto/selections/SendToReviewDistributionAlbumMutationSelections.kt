/*
 * Builds the static selection tree Apollo uses for the sendToReviewDistributionAlbum mutation: one
 * root field fed by the albumId variable, whose result is read as __typename followed by every
 * field the DistributionAlbum fragment selects.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.DistributionAlbumFragmentSelections
import com.galvoto.type.DistributionAlbum
import com.galvoto.type.GraphQLString

public object SendToReviewDistributionAlbumMutationSelections {
  /**
   * Must stay declared above __root, since object properties initialise top to bottom and __root
   * would otherwise capture null; the inline fragment matches only when __typename reads
   * DistributionAlbum, its single possible type.
   */
  private val __nestedSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "DistributionAlbum",
      possibleTypes = listOf("DistributionAlbum")
    ).selections(DistributionAlbumFragmentSelections.__root).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "sendToReviewDistributionAlbum",
      type = DistributionAlbum.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "albumId",
        value = CompiledVariable("albumId")
      ).build()
    )).selections(__nestedSelections).build()
  )
}
