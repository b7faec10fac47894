/*
 * Compiled selection tree for a track-list form query: member, inventory, then trackList chosen by
 * the trackListID variable, with the list's fields taken from the shared track-list form fragment.
 * The leaf list adds a required __typename beside the fragment so the TrackList type condition can
 * be checked before its fields are read. Lists are declared from leaf to root because each wraps
 * the one before it and object properties initialise in source order.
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
import com.galvoto.type.Inventory
import com.galvoto.type.Member
import com.galvoto.type.TrackList

@Suppress(
  "RemoveRedundantQualifierName",
  "WRONG_NULLABILITY_FOR_JAVA_OVERRIDE",
  "WRONG_JAVA_TYPE"
)
object GetTrackListFormQuerySelections {
  private val __trackList: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TrackList",
      possibleTypes = listOf("TrackList")
    ).selections(
      selections = TrackListFormFragmentSelections.__root
    ).build()
  )

  /**
   * trackList is a single nullable TrackList object selected by id, not a list type.
   */
  private val __inventory: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "trackList",
      type = TrackList.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("trackListID")
      ).build()
    )).selections(__trackList).build()
  )

  private val __member: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "inventory",
      type = Inventory.type
    ).selections(__inventory).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "member",
      type = Member.type
    ).selections(__member).build()
  )
}
