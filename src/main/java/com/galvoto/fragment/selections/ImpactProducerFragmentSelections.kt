/*
 * Selects a producer's display name and artwork. The artwork subtree requests __typename and
 * spreads ArtworkFileFragmentSelections when the object is an ImageFile.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.GraphQLString
import com.galvoto.type.ImageFile

object ImpactProducerFragmentSelections {
  /**
   * Same shape as the artwork list in ImpactTrackFragmentSelections, so producer and track artwork
   * share one fragment; it must stay above __root, which reads it during initialization.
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

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "displayName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "artwork",
      type = ImageFile.type
    ).selections(__artwork).build()
  )
}
