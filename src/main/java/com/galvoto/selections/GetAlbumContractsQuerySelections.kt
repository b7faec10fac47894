/*
 * Describes the album-contracts query as a nested selection tree that Apollo walks when it reads
 * and writes the response: member → inventory → album(id) → attachedContractsEnabled(page, size),
 * whose fields come from PageInventoryContractReviewFragmentSelections. Each private list holds
 * the children of one level and is passed to the builder of the level above, so the tree is
 * assembled from the innermost level outward. Only __root is public. The argument values are
 * CompiledVariable references, which are resolved from the operation's variables when the tree is
 * used rather than stored here.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.PageInventoryContractReviewFragmentSelections
import com.galvoto.type.Album
import com.galvoto.type.GraphQLString
import com.galvoto.type.Inventory
import com.galvoto.type.Member
import com.galvoto.type.Page_Contract

public object GetAlbumContractsQuerySelections {
  /**
   * Selecting __typename next to the fragment lets the returned object's runtime type be matched
   * against the Page_Contract type condition before the fragment's fields apply.
   */
  private val __attachedContractsEnabled: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Page_Contract",
      possibleTypes = listOf("Page_Contract")
    ).selections(PageInventoryContractReviewFragmentSelections.__root).build()
  )

  /**
   * Both paging arguments pass through from the operation variables of the same names, and no
   * default is set here, so the caller's values decide which slice of contracts comes back.
   */
  private val __album: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "attachedContractsEnabled",
      type = Page_Contract.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "page",
        value = CompiledVariable("page")
      ).build(),
      CompiledArgument.Builder(
        name = "size",
        value = CompiledVariable("size")
      ).build()
    )).selections(__attachedContractsEnabled).build()
  )

  private val __inventory: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "album",
      type = Album.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("id")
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
   * Object properties initialize in declaration order, so each list has to stay declared after the
   * lists it references, which keeps __root last.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "member",
      type = Member.type
    ).selections(__member).build()
  )
}
