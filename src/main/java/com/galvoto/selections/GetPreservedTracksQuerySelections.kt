/*
 * Describes the preserved tracks query, which walks member, then inventory, then the
 * preservedTracks list, and takes each track's fields from a shared fragment. The lists run from
 * innermost to outermost because object properties initialize top to bottom, so a child must exist
 * before the parent that uses it.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.TrackReviewFragmentSelections
import com.galvoto.type.GraphQLString
import com.galvoto.type.Inventory
import com.galvoto.type.Member
import com.galvoto.type.Track

public object GetPreservedTracksQuerySelections {
  /**
   * __typename is requested so each track's concrete type can be matched against Track before the
   * fragment's fields apply.
   */
  private val __preservedTracks = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Track",
      possibleTypes = listOf("Track")
    ).selections(
      selections = TrackReviewFragmentSelections.__root
    ).build()
  )

  /**
   * list() without notNull permits a null list and null items.
   */
  private val __inventory = listOf(
    CompiledField.Builder(
        name = "preservedTracks",
        type = Track.type.list()
    ).selections(
      selections = __preservedTracks
    ).build()
  )

  private val __member = listOf(
    CompiledField.Builder(
        name = "inventory",
        type = Inventory.type
    ).selections(
      selections = __inventory
    ).build()
  )

  /**
   * Unlike most member queries here, there is no alias, so the response key stays member.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "member",
        type = Member.type
    ).selections(
      selections = __member
    ).build()
  )
}
