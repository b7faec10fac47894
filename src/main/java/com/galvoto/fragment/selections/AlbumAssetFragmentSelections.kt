/*
 * Lists the fields an album-asset fragment selects: the asset id and its track. The track's fields
 * come from the track review fragment through a type-conditioned inline fragment.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.GraphQLString
import com.galvoto.type.Track

public object AlbumAssetFragmentSelections {
  /**
   * __typename is selected so the runtime can check the returned object against the Track
   * condition before applying the nested review fields.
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
      .selections(TrackReviewFragmentSelections.__root)
      .build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "track",
      type = Track.type
    )
      .selections(__track)
      .build()
  )
}
