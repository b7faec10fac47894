/*
 * Describes the response shape of the setInventoryAlbumTrackPosition mutation for Apollo: one root
 * field that takes the id, next and previous operation variables and returns a Track read through
 * TrackReviewFragmentSelections. __root nests the private list above it as its children. Kotlin
 * runs object property initialisers top to bottom, so that list must stay declared before __root.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.TrackReviewFragmentSelections
import com.galvoto.type.GraphQLString
import com.galvoto.type.Track

object PostSetInventoryAlbumTrackPositionMutationSelections {
  /**
   * Children of the returned Track. The required __typename lets the fragment's type condition be
   * matched against the concrete type, and only "Track" qualifies.
   */
  private val __setInventoryAlbumTrackPosition = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Track",
      possibleTypes = listOf(
        "Track"
      )
    ).selections(
        selections = TrackReviewFragmentSelections.__root
      )
      .build()
  )

  /**
   * Each argument is bound to a variable name rather than a value, so it resolves from the
   * operation's variables at use time. Track.type is not marked notNull, so the field may come
   * back null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "setInventoryAlbumTrackPosition",
      type = Track.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("id")
      ).build(),
      CompiledArgument.Builder(
        name = "next",
        value = CompiledVariable("next")
      ).build(),
      CompiledArgument.Builder(
        name = "previous",
        value = CompiledVariable("previous")
      ).build()
    ))
    .selections(__setInventoryAlbumTrackPosition)
    .build()
  )
}
