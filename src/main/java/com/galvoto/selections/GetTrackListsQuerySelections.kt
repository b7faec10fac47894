/*
 * Describes the selection tree for a paged track-list query: member, then inventory, then
 * trackLists. The trackLists field is filtered and paged by operation variables and expanded
 * through PageTrackListFragmentSelections. The private lists are declared innermost first so that
 * each one exists before the outer list wraps it, and __root is what the operation exposes.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.PageTrackListFragmentSelections
import com.galvoto.type.GraphQLString
import com.galvoto.type.Inventory
import com.galvoto.type.Member
import com.galvoto.type.Page_TrackList

object GetTrackListsQuerySelections {
  /**
   * __typename is selected as non-null beside the Page_TrackList fragment so that the runtime can
   * confirm the page object's type before applying the fragment's fields.
   */
  private val __trackLists: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Page_TrackList",
      possibleTypes = listOf(
        "Page_TrackList"
      )
    ).selections(
      selections = PageTrackListFragmentSelections.__root
    ).build()
  )

  /**
   * filters, page and size are all operation variables rather than literals. Because arguments are
   * part of a field's identity, the same filters requested with page 0 and with page 1 are treated
   * as two separate trackLists results.
   */
  private val __inventory: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "trackLists",
      type = Page_TrackList.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "filters",
        value = CompiledVariable("filters")
      ).build(),
      CompiledArgument.Builder(
        name = "page",
        value = CompiledVariable("page")
      ).build(),
      CompiledArgument.Builder(
        name = "size",
        value = CompiledVariable("size")
      ).build()
    )).selections(__trackLists).build()
  )

  private val __member: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "inventory",
      type = Inventory.type
    ).selections(__inventory).build()
  )

  /**
   * This entry point is declared last, after every list it nests, because object properties
   * initialize from top to bottom.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "member",
      type = Member.type
    ).selections(__member).build()
  )
}
