/*
 * Compiled selection tree for a query that fetches one track by id, with its fields taken from the
 * RsTrack fragment's selections. __track is the child selection set, and __root attaches it to the
 * track field.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.RsTrackFragmentSelections
import com.galvoto.type.GraphQLString
import com.galvoto.type.Track

public object GetRsTrackQuerySelections {
  /**
   * Must come before __root because object properties initialize in declaration order.
   */
  private val __track: List<CompiledSelection> = listOf(
          CompiledField.Builder(
              name = "__typename",
              type = GraphQLString.type.notNull()
          )
          .build(),
          CompiledFragment.Builder(
              typeCondition = "Track",
              possibleTypes = listOf("Track")
          )
          .selections(RsTrackFragmentSelections.__root)
          .build())

  /**
   * The id argument reads the id variable. Track.type is not wrapped in notNull(), so the track
   * field may come back null.
   */
  public val __root: List<CompiledSelection> = listOf(
          CompiledField.Builder(
              name = "track",
              type = Track.type
          )
          .arguments(listOf(
            CompiledArgument.Builder(
              name = "id",
              value = CompiledVariable("id")
            )
            .build()
          ))
          .selections(__track)
          .build())
}
