/*
 * Describes the response of the addTrack mutation, which takes no arguments and returns a nullable
 * Track. Its fields are __typename plus those from TrackFormFragmentSelections.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.TrackFormFragmentSelections
import com.galvoto.type.GraphQLString
import com.galvoto.type.Track

object PostCreateTrackMutationSelections {
  /**
   * Declared first so __root can read it once initialized. The fragment applies when __typename is
   * Track.
   */
  private val __addTrack: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Track",
      possibleTypes = listOf(
        "Track"
      )
    )
    .selections(TrackFormFragmentSelections.__root)
    .build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "addTrack", 
      type = Track.type
    )
    .selections(__addTrack)
    .build()
  )
}
