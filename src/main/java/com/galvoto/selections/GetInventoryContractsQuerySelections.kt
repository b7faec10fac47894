/*
 * Declares, as Apollo compiled selections, a paged contracts request for the inventory review
 * list. __root has one nullable contracts field of type Page_Contract, whose four arguments all
 * come from operation variables. Its sub-selection __contracts adds __typename and spreads the
 * page review fragment, and it is declared before __root so it is already built when __root reads
 * it.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.PageInventoryContractReviewFragmentSelections
import com.galvoto.type.GraphQLString
import com.galvoto.type.Page_Contract

public object GetInventoryContractsQuerySelections {
  /**
   * The fragment applies only when __typename equals Page_Contract, the sole possible type listed.
   */
  private val __contracts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Page_Contract",
      possibleTypes = listOf("Page_Contract")
    ).selections(PageInventoryContractReviewFragmentSelections.__root)
    .build()
  )

  /**
   * filters, page, size and type each map to the variable of the same name, so paging and
   * filtering are set entirely by the caller and nothing here fixes a page number or size.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "contracts",
      type = Page_Contract.type
    )
    .arguments(listOf(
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
      ).build(),
      CompiledArgument.Builder(
        name = "type",
        value = CompiledVariable("type")
      ).build()
    ))
    .selections(__contracts)
    .build()
  )
}
