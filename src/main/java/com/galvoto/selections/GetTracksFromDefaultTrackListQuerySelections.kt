/*
 * Selects a page of assets from defaultTrackList, which sits at the query root rather than under
 * member and takes no id argument. The assets field is paged by operation variables and expanded
 * through PageTrackListAssetFragmentSelections. The inner lists are declared before __root, which
 * exposes the tree.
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
import com.galvoto.type.Page_TrackListAsset
import com.galvoto.type.TrackList

object GetTracksFromDefaultTrackListQuerySelections {
  /**
   * The non-null __typename lets the runtime match the Page_TrackListAsset type condition before
   * applying the fragment's fields.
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
   * page and size both come from operation variables and there is no filters argument. Every asset
   * on the requested page of the default list is therefore returned.
   */
  private val __defaultTrackList: List<CompiledSelection> = listOf(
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
   * defaultTrackList itself has no arguments, so only the nested assets field varies with the
   * query's variables.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "defaultTrackList",
      type = TrackList.type
    ).selections(__defaultTrackList).build()
  )
}
