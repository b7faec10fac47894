/*
 * Describes the selection tree for a page of videos at member.inventory.videos, with the page
 * contents taken from the Page_Video fragment selections. The lists are declared leaf first
 * because each one reads the list declared above it during object initialization.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.PageVideoFragmentSelections
import com.galvoto.type.GraphQLString
import com.galvoto.type.Inventory
import com.galvoto.type.Member
import com.galvoto.type.Page_Video

object GetVideosQuerySelections {
  /**
   * __typename is required so that the Page_Video fragment applies only to a result whose type
   * name matches.
   */
  private val __videos: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Page_Video", listOf("Page_Video"))
    .selections(PageVideoFragmentSelections.__root)
    .build()
  )

  /**
   * direction is fixed to "ASC" while filters, page and size come from variables, so every cached
   * page is keyed with ASC plus the caller's values. For example, page 2 with size 20 is stored
   * apart from page 3 with size 20.
   */
  private val __inventory: List<CompiledSelection> = listOf(
    CompiledField.Builder("videos", Page_Video.type)
    .arguments(listOf(
      CompiledArgument.Builder("direction", "ASC").build(),
      CompiledArgument.Builder("filters", CompiledVariable("filters")).build(),
      CompiledArgument.Builder("page", CompiledVariable("page")).build(),
      CompiledArgument.Builder("size", CompiledVariable("size")).build())
      
    )
    .selections(__videos)
    .build()
  )

  private val __member: List<CompiledSelection> = listOf(
    CompiledField.Builder("inventory", Inventory.type)
    .selections(__inventory)
    .build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("member", Member.type)
    .selections(__member)
    .build()
  )
}
