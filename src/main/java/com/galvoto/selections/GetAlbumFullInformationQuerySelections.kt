/*
 * Describes the query that loads an album's form data together with its first page of assets, as
 * the path member → inventory → album(id) → assets. At the album level it combines
 * AlbumFormFragmentSelections with an assets field, and that field is read through
 * PageAlbumAssetFragmentSelections. Unlike the other album queries, the paging here is fixed in
 * the selection and not taken from variables. Each list feeds the builder of its parent, and
 * __root exposes the finished tree.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.AlbumFormFragmentSelections
import com.galvoto.fragment.selections.PageAlbumAssetFragmentSelections
import com.galvoto.type.Album
import com.galvoto.type.GraphQLString
import com.galvoto.type.Inventory
import com.galvoto.type.Member
import com.galvoto.type.Page_AlbumAsset

public object GetAlbumFullInformationQuerySelections {
  /**
   * The non-null __typename lets the Page_AlbumAsset fragment be applied only when the returned
   * object has that type.
   */
  private val __assets: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Page_AlbumAsset",
      possibleTypes = listOf("Page_AlbumAsset")
    ).selections(PageAlbumAssetFragmentSelections.__root).build()
  )

  /**
   * The album level holds three entries: __typename, the Album fragment, and the assets field, all
   * read from the same album object. The assets arguments are literals, page 0 and size 20, so the
   * query always asks for the first 20 assets. Callers cannot change that paging, and changing it
   * means editing these values.
   */
  private val __album: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Album",
      possibleTypes = listOf("Album")
    ).selections(AlbumFormFragmentSelections.__root).build(),
    CompiledField.Builder(
      name = "assets",
      type = Page_AlbumAsset.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "page",
        value = 0
      ).build(),
      CompiledArgument.Builder(
        name = "size",
        value = 20
      ).build()
    )).selections(__assets).build()
  )

  /**
   * The album id comes from the operation variable albumID, not from a variable named id.
   */
  private val __inventory: List<CompiledSelection> = listOf(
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

  private val __member: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "inventory",
      type = Inventory.type
    ).selections(__inventory).build()
  )

  /**
   * member is the only top-level field, and inventory, album and assets all hang beneath it.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "member",
      type = Member.type
    ).selections(__member).build()
  )
}
