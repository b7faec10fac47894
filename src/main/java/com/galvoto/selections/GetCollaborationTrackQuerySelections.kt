/*
 * Describes the selection tree for fetching one collaboration track: a top-level track field,
 * keyed by the id variable, whose body is __typename plus the CollaborationTrackFragment fields.
 * __root embeds the private __track list, so __track must stay declared first, because object
 * properties initialise in declaration order.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.CollaborationTrackFragmentSelections
import com.galvoto.type.GraphQLString
import com.galvoto.type.Track

public object GetCollaborationTrackQuerySelections {
  /**
   * Body of the track object. The fragment applies only when the non-null __typename is Track.
   */
  private val __track: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Track",
      possibleTypes = listOf("Track")
    ).selections(
      selections = CollaborationTrackFragmentSelections.__root
    ).build()
  )

  /**
   * The id argument reads the operation's id variable. The track field is nullable, so the result
   * may be null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "track",
      type = Track.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "id",
          value = CompiledVariable("id")
        ).build()
      )
    ).selections(
      selections = __track
    ).build()
  )
}
