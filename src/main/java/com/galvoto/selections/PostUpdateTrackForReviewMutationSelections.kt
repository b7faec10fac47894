/*
 * Describes, as Apollo compiled selections, the saveTrack mutation for review: an id argument and
 * a track argument taken from operation variables, with the result read through the Track review
 * fragment.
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

internal object PostUpdateTrackForReviewMutationSelections {
  /**
   * This has the same __typename-plus-fragment shape as the form variant; only the fragment's
   * selection list differs.
   */
  private val __saveTrack: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Track",
      possibleTypes = listOf("Track")
    )
    .selections(TrackReviewFragmentSelections.__root)
    .build()
  )

  /**
   * The id argument reads the variable trackID. Unlike the form variant, this mutation has no
   * contentId argument.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "saveTrack",
      type = Track.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("trackID")
      ).build(),
      CompiledArgument.Builder(
        name = "track",
        value = CompiledVariable("track")
      ).build()
    ))
    .selections(__saveTrack)
    .build()
  )
}
