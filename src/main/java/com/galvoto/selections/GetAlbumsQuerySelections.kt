/*
 * Describes the query for a filtered, paged list of albums: member → inventory → albums(filters,
 * page, size), read through PageListAlbumFragmentSelections. No album id is involved, and filters,
 * page and size are the only inputs. Each list is passed to the builder of its parent field, so
 * the declaration order runs from the innermost level up to __root.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.PageListAlbumFragmentSelections
import com.galvoto.type.GraphQLString
import com.galvoto.type.Inventory
import com.galvoto.type.Member
import com.galvoto.type.Page_Album

public object GetAlbumsQuerySelections {
  /**
   * __typename sits next to the Page_Album fragment so that the fragment applies only when the
   * returned object has that type.
   */
  private val __albums: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Page_Album",
      possibleTypes = listOf("Page_Album")
    ).selections(PageListAlbumFragmentSelections.__root).build()
  )

  /**
   * albums hangs directly off inventory, and all three of its arguments resolve from operation
   * variables of the same names.
   */
  private val __inventory: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "albums",
      type = Page_Album.type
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
    )).selections(__albums).build()
  )

  private val __member: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "inventory",
      type = Inventory.type
    ).selections(__inventory).build()
  )

  /**
   * Only this root list is public, and it is the entry point into the member → inventory → albums
   * tree.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "member",
      type = Member.type
    ).selections(__member).build()
  )
}
