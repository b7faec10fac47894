/*
 * Builds, as Apollo compiled selections, the nested field tree the track-list query reads: member,
 * then inventory, then trackList picked by id. The list's own fields come from
 * TrackListReviewFragmentSelections. Each private level is built before the level that nests it,
 * and __root is the only public entry point.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.TrackListReviewFragmentSelections
import com.galvoto.type.GraphQLString
import com.galvoto.type.Inventory
import com.galvoto.type.Member
import com.galvoto.type.TrackList

object GetTrackListQuerySelections {
  /**
   * The non-null __typename comes first so that the TrackList type condition can be checked
   * against the object's actual type before the fragment's fields are applied.
   */
  private val __trackList: List<CompiledSelection> = listOf(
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

  /**
   * The id argument is bound to the operation variable trackListID when the query runs, so one
   * selection tree serves every list id.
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

  /**
   * Kotlin initializes object properties in declaration order. This property must therefore stay
   * below __member, which must stay below __inventory and __trackList, or it would read an
   * uninitialized list.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "member",
      type = Member.type
    ).selections(__member).build()
  )
}
