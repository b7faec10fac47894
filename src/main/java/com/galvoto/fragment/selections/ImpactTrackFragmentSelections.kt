/*
 * Selects a track's artwork, play count, title and artist for impact reporting.
 * ImpactDataFragmentSelections spreads it for both its most-popular and top-listened track lists.
 * Artwork is an ImageFile object resolved through ArtworkFileFragmentSelections.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.GraphQLString
import com.galvoto.type.ImageFile

object ImpactTrackFragmentSelections {
  /**
   * __typename lets the "ImageFile" condition be checked, and __root reads this list during
   * initialization, so it must be declared above it.
   */
  private val __artwork: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageFile",
      possibleTypes = listOf("ImageFile")
    ).selections(
      selections = ArtworkFileFragmentSelections.__root
    ).build()
  )

  /**
   * The artist entry here is a plain string field with no subtree, unlike the artist object
   * selected in FullUserFragmentSelections.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "artwork",
      type = ImageFile.type
    ).selections(__artwork).build(),
    CompiledField.Builder(
      name = "plays",
      type = com.galvoto.type.Long.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "artist",
      type = GraphQLString.type
    ).build()
  )
}
