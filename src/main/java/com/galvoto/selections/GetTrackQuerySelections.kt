/*
 * Describes the selection tree for fetching one track: member, then inventory, then track picked
 * by id. The track's fields come from TrackReviewFragmentSelections. The levels are declared
 * innermost first so that each exists before its parent nests it, and __root is the entry point
 * the operation uses.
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
import com.galvoto.type.Inventory
import com.galvoto.type.Member
import com.galvoto.type.Track

object GetTrackQuerySelections {
  /**
   * __typename is selected as non-null next to the Track fragment so that the runtime can check
   * the object's type before applying the fragment's fields.
   */
  private val __track: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Track",
      possibleTypes = listOf(
        "Track"
      )
    ).selections(
      selections = TrackReviewFragmentSelections.__root
    ).build()
  )

  /**
   * The id argument reads the operation variable trackID, so the same compiled tree is reused for
   * every track requested.
   */
  private val __inventory: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "track",
      type = Track.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("trackID")
      ).build()
    )).selections(__track).build()
  )

  private val __member: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "inventory",
      type = Inventory.type
    ).selections(__inventory).build()
  )

  /**
   * This entry point stays below __member and the lists that __member nests, because object
   * properties initialize in declaration order.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "member",
      type = Member.type
    ).selections(__member).build()
  )
}
