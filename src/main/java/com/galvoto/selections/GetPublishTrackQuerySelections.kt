/*
 * Selections for the publish track query: __root fetches track by id and nests the full track
 * fragment, unlike the share URL query, which uses the review fragment.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.TrackFragmentSelections
import com.galvoto.type.GraphQLString
import com.galvoto.type.Track

object GetPublishTrackQuerySelections {
  /**
   * __typename lets the cache match the Track condition before applying the fragment's fields.
   */
  private val __track: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Track",
      possibleTypes = listOf("Track")
    ).selections(TrackFragmentSelections.__root).build()
  )

  /**
   * id comes from the variable of the same name, and the field is nullable.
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
