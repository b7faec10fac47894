/*
 * Compiled selection tree for a query that reaches a paged track list through member, then
 * inventory, then tracks, with page fields taken from the PageRsTracks fragment. Each private list
 * is the selection set of the field one level up: __root selects member with __member, member
 * selects inventory with __inventory, and inventory selects tracks with __tracks. The lists are
 * declared innermost first because object properties initialize in order and each list reads the
 * one above it.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.PageRsTracksFragmentSelections
import com.galvoto.type.GraphQLString
import com.galvoto.type.Inventory
import com.galvoto.type.Member
import com.galvoto.type.Page_Track

public object GetRightsScanTracksQuerySelections {
  /**
   * Innermost set: __typename plus the PageRsTracks fragment, applied only to Page_Track objects.
   */
  private val __tracks: List<CompiledSelection> = listOf(
          CompiledField.Builder(
              name = "__typename",
              type = GraphQLString.type.notNull()
          )
          .build(),
          CompiledFragment.Builder(
              typeCondition = "Page_Track",
              possibleTypes = listOf("Page_Track")
          )
          .selections(PageRsTracksFragmentSelections.__root)
          .build())

  /**
   * Only tracks carries arguments. page and size come from variables of the same name, while
   * member and inventory take none.
   */
  private val __inventory: List<CompiledSelection> = listOf(
          CompiledField.Builder(
              name = "tracks",
              type = Page_Track.type
          )
          .arguments(listOf(
            CompiledArgument.Builder(
              name = "page",
              value = CompiledVariable("page")
            )
            .build(),
            CompiledArgument.Builder(
              name = "size",
              value = CompiledVariable("size")
            )
            .build()
          ))
          .selections(__tracks)
          .build())

  private val __member: List<CompiledSelection> = listOf(
          CompiledField.Builder(
              name = "inventory",
              type = Inventory.type
          )
          .selections(__inventory)
          .build())

  public val __root: List<CompiledSelection> = listOf(
          CompiledField.Builder(
              name = "member",
              type = Member.type
          )
          .selections(__member)
          .build())
}
