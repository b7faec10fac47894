/*
 * Selections for the public track share URL query: __root fetches one track by id and nests the
 * track review fragment's selections for the normalized cache.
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

object GetPublicTrackShareUrlQuerySelections {
  /**
   * __typename is requested so the cache can confirm the Track condition before using the
   * fragment's fields.
   */
  private val __track: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Track",
      possibleTypes = listOf("Track")
    ).selections(TrackReviewFragmentSelections.__root).build()
  )

  /**
   * id is taken from the variable of the same name, and because Track.type is not notNull, null is
   * allowed.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "track",
      type = Track.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("id")
      ).build()
      )).selections(__track).build()
  )
}
