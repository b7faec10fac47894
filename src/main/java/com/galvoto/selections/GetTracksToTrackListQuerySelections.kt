/*
 * Describes the selection tree for member.inventory.tracks(filters, page, size), whose result
 * takes its fields from the Page_Track fragment selections held in another object. Object
 * properties initialize top to bottom, so each list must be declared after the one it nests;
 * moving __root above __member would leave it holding null.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.PageTracksFromTrackListFragmentSelections
import com.galvoto.type.GraphQLString
import com.galvoto.type.Inventory
import com.galvoto.type.Member
import com.galvoto.type.Page_Track

object GetTracksToTrackListQuerySelections {
  /**
   * __typename is requested non-null because the fragment below applies only when the returned
   * type name is in its list, here just "Page_Track".
   */
  private val __tracks: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Page_Track", listOf("Page_Track"))
    .selections(PageTracksFromTrackListFragmentSelections.__root)
    .build()
  )

  /**
   * All three arguments come from operation variables, so each filters/page/size combination is
   * cached as a separate tracks field; for example, page 0 and page 1 are stored apart.
   */
  private val __inventory: List<CompiledSelection> = listOf(
    CompiledField.Builder("tracks", Page_Track.type)
    .arguments(listOf(
      CompiledArgument.Builder("filters", CompiledVariable("filters")).build(),
      CompiledArgument.Builder("page", CompiledVariable("page")).build(),
      CompiledArgument.Builder("size", CompiledVariable("size")).build())
      
    )
    .selections(__tracks)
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
