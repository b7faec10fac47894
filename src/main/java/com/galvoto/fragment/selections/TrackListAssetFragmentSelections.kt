/*
 * Describes as data the fields of a track list asset fragment: its id, plus the track read through
 * TrackReviewFragmentSelections. The private __track list must be declared before __root, which
 * refers to it.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.GraphQLString
import com.galvoto.type.Track

object TrackListAssetFragmentSelections {
  /**
   * Selects __typename first so the Track inline fragment can test the object's type.
   * TrackReviewFragmentSelections applies only when that typename is Track.
   */
  private val __track: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Track",
      possibleTypes = listOf("Track")
    ).selections(
      selections = TrackReviewFragmentSelections.__root
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "track",
      type = Track.type
    ).selections(
      selections = __track
    ).build()
  )
}
