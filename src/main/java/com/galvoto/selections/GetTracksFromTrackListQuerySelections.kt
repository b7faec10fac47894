/*
 * Selects a page of assets from one track list reached through member, then inventory, then
 * trackList(id). The assets are expanded through PageTrackListAssetFragmentSelections, the same
 * fragment the default-list query uses. The selection is built from the innermost level outward,
 * so each list exists before the list above wraps it. __root is the only public entry point.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.PageTrackListAssetFragmentSelections
import com.galvoto.type.GraphQLString
import com.galvoto.type.Inventory
import com.galvoto.type.Member
import com.galvoto.type.Page_TrackListAsset
import com.galvoto.type.TrackList

object GetTracksFromTrackListQuerySelections {
  /**
   * __typename is selected as non-null next to the Page_TrackListAsset fragment so that the page
   * object's type can be checked before its fields are applied.
   */
  private val __assets: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Page_TrackListAsset",
      possibleTypes = listOf(
        "Page_TrackListAsset"
      )
    ).selections(
      selections = PageTrackListAssetFragmentSelections.__root
    ).build()
  )

  /**
   * page and size are operation variables. Because they are arguments, different page values are
   * treated as separate assets results under the same list.
   */
  private val __trackList: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "assets",
      type = Page_TrackListAsset.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "page",
        value = CompiledVariable("page")
      ).build(),
      CompiledArgument.Builder(
        name = "size",
        value = CompiledVariable("size")
      ).build()
    )).selections(__assets).build()
  )

  /**
   * The list is picked by the trackListID variable, which is separate from the page and size
   * variables of the assets field nested inside it.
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
   * This entry point must stay below __member and everything that __member nests, because object
   * properties initialize in declaration order.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "member",
      type = Member.type
    ).selections(__member).build()
  )
}
