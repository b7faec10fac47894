/*
 * Selection tree for a query that reads the nullable defaultTrackList field, with no arguments.
 * That object supplies __typename and the fields of the track-list review fragment.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.TrackListReviewFragmentSelections
import com.galvoto.type.GraphQLString
import com.galvoto.type.TrackList

public object GetDefaultTrackListQuerySelections {
  /**
   * Kept above __root so it is initialized first; possibleTypes holds only TrackList, so the
   * fragment matches exactly one concrete type.
   */
  private val __defaultTrackList: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TrackList",
      possibleTypes = listOf(
        "TrackList"
      )
    ).selections(
      selections = TrackListReviewFragmentSelections.__root
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "defaultTrackList",
      type = TrackList.type
    ).selections(__defaultTrackList).build()
  )
}
