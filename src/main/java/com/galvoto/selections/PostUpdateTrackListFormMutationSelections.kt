/*
 * Describes, as Apollo compiled selections, the saveTrackList mutation for the form: id and
 * trackList arguments taken from operation variables, with the result read through the TrackList
 * form fragment.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.TrackListFormFragmentSelections
import com.galvoto.type.GraphQLString
import com.galvoto.type.TrackList

internal object PostUpdateTrackListFormMutationSelections {
  /**
   * __typename is requested non-null so that the TrackList type condition can be checked before
   * the fragment's fields are applied.
   */
  private val __saveTrackList: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "TrackList",
      possibleTypes = listOf("TrackList")
    )
    .selections(TrackListFormFragmentSelections.__root)
    .build()
  )

  /**
   * The trackList argument takes the variable trackListInput. __root follows __saveTrackList
   * because object properties initialise in order.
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
