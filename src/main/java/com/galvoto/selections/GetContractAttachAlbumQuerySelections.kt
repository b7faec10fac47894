/*
 * Describes a query that reads albumsSortedByContractWeight, a Page_AlbumContractItem object,
 * through PageContractAlbumFragmentSelections. Four arguments bind to operation variables, and for
 * two of them the argument name and the variable name differ, so any change must keep both sides
 * in step.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.PageContractAlbumFragmentSelections
import com.galvoto.type.GraphQLString
import com.galvoto.type.Page_AlbumContractItem

@Suppress(
  "RemoveExplicitTypeArguments",
  "NestedLambdaShadowedImplicitParameter",
  "PropertyName",
  "ClassName"
)
object GetContractAttachAlbumQuerySelections {
  /**
   * Page-level selections: __typename, plus the fragment fields when the type name is
   * Page_AlbumContractItem.
   */
  private val __albumsSortedByContractWeight: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Page_AlbumContractItem",
      possibleTypes = listOf("Page_AlbumContractItem")
    ).selections(PageContractAlbumFragmentSelections.__root).build()
  )

  /**
   * Bindings are made by variable name, not argument name: contractId reads the variable id,
   * filter reads the variable ContractItemsFilterInput, and page and size read same-named
   * variables. Renaming a variable in the operation without updating the matching CompiledVariable
   * here would break that match.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "albumsSortedByContractWeight",
      type = Page_AlbumContractItem.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "contractId",
        value = CompiledVariable("id")
      ).build(),
      CompiledArgument.Builder(
        name = "filter",
        value = CompiledVariable("ContractItemsFilterInput")
      ).build(),
      CompiledArgument.Builder(
        name = "page",
        value = CompiledVariable("page")
      ).build(),
      CompiledArgument.Builder(
        name = "size",
        value = CompiledVariable("size")
      ).build()
    )).selections(__albumsSortedByContractWeight).build()
  )
}
