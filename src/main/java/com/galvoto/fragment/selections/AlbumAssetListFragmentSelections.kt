/*
 * Selects only the track of an album asset and expands it with the general track fragment. Unlike
 * the album-asset selection, no id is read here.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.GraphQLString
import com.galvoto.type.Track

public object AlbumAssetListFragmentSelections {
  /**
   * Both entries work together: the typename lets the Track type condition be tested before
   * TrackFragmentSelections.__root is applied.
   */
  private val __track: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Track",
      possibleTypes = listOf("Track")
    )
      .selections(TrackFragmentSelections.__root)
      .build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "track",
      type = Track.type
    )
      .selections(__track)
      .build()
  )
}
