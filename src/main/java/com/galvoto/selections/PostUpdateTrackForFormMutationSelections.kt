/*
 * Describes, as Apollo compiled selections, the saveTrack mutation for the form: three arguments
 * bound to operation variables, and a result read through the Track form fragment, with __typename
 * alongside it.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.TrackFormFragmentSelections
import com.galvoto.type.GraphQLString
import com.galvoto.type.Track

internal object PostUpdateTrackForFormMutationSelections {
  /**
   * The type condition and the possible-type list both name only Track, which is the same type the
   * saveTrack field returns.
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
    .selections(TrackFormFragmentSelections.__root)
    .build()
  )

  /**
   * contentId reads the variable prePublishedContentIdTrackInput, while id and track read
   * variables of the same name. Renaming a variable means editing its string here as well.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "saveTrack",
      type = Track.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "contentId",
        value = CompiledVariable("prePublishedContentIdTrackInput")
      ).build(),
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("id")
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
