/*
 * Describes the selection tree for a paged track search: member, then inventory, then tracks. The
 * tracks field is filtered and paged by operation variables and expanded through
 * PageTrackFragmentSelections. The inner lists are declared before the outer ones that wrap them,
 * and __root is what the operation exposes.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.PageTrackFragmentSelections
import com.galvoto.type.GraphQLString
import com.galvoto.type.Inventory
import com.galvoto.type.Member
import com.galvoto.type.Page_Track

object GetTracksQuerySelections {
  /**
   * The non-null __typename is selected next to the Page_Track fragment so that the page object's
   * type can be confirmed before the fragment's fields are used.
   */
  private val __tracks: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Page_Track",
      possibleTypes = listOf(
        "Page_Track"
      )
    ).selections(
      selections = PageTrackFragmentSelections.__root
    ).build()
  )

  /**
   * filters, page and size all come from the operation's variables of the same names. Because
   * arguments are part of the field's identity, the same filters requested with page 0 and with
   * page 1 are treated as distinct tracks results.
   */
  private val __inventory: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "tracks",
      type = Page_Track.type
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
    )).selections(__tracks).build()
  )

  private val __member: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "inventory",
      type = Inventory.type
    ).selections(__inventory).build()
  )

  /**
   * This entry point is declared last so that __member, __inventory and __tracks are already
   * initialized when it is built.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "member",
      type = Member.type
    ).selections(__member).build()
  )
}
