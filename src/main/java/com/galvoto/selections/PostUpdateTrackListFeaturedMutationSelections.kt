/*
 * Describes, as Apollo compiled selections, a saveTrackList mutation whose result is read back as
 * just its id and featured flag, with no fragment.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvoto.type.GraphQLBoolean
import com.galvoto.type.GraphQLString
import com.galvoto.type.TrackList

internal object PostUpdateTrackListFeaturedMutationSelections {
  /**
   * Both fields are nullable plain scalars, so no __typename or type condition is needed to read
   * them.
   */
  private val __saveTrackList: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "featured",
      type = GraphQLBoolean.type
    )
    .build()
  )

  /**
   * The argument names and variables match the form variant: id comes from id, and trackList comes
   * from trackListInput.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "saveTrackList",
      type = TrackList.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("id")
      ).build(),
      CompiledArgument.Builder(
        name = "trackList",
        value = CompiledVariable("trackListInput")
      ).build()
    ))
    .selections(__saveTrackList)
    .build()
  )
}
