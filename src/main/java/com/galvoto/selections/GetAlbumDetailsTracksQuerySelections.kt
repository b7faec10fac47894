/*
 * Builds the selection tree for fetching one page of an album's assets: album(id) at the root,
 * then assets(filters, page, size), read through PageAlbumAssetListFragmentSelections. Unlike the
 * member-rooted queries, the album field sits directly at the top level. Each inner list is passed
 * into the builder of its parent field, so the lists are declared innermost first.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.PageAlbumAssetListFragmentSelections
import com.galvoto.type.Album
import com.galvoto.type.GraphQLString
import com.galvoto.type.Page_AlbumAsset

public object GetAlbumDetailsTracksQuerySelections {
  /**
   * __typename is requested so that the response object's type can be checked against the
   * Page_AlbumAsset condition of the fragment.
   */
  private val __assets: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Page_AlbumAsset",
      possibleTypes = listOf("Page_AlbumAsset")
    ).selections(PageAlbumAssetListFragmentSelections.__root).build()
  )

  /**
   * filters, page and size each resolve from the operation variable with the same name, and this
   * file sets no literal value for any of them.
   */
  private val __album: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "assets",
      type = Page_AlbumAsset.type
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
    )).selections(__assets).build()
  )

  /**
   * The argument is named id but takes the variable albumID, so the operation has to supply
   * albumID. A variable called id would not be picked up.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "album",
      type = Album.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("albumID")
      ).build()
    )).selections(__album).build()
  )
}
