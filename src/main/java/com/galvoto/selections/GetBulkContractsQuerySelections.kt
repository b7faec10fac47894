/*
 * Describes a query that reaches a bulk by the id variable and then pages through its contracts
 * with page and size. The path runs bulkById → contracts → __typename plus the fields of the
 * inventory contract review fragment. Lists go innermost first, since each is read by the one
 * below it during object initialization.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.PageInventoryContractReviewFragmentSelections
import com.galvoto.type.Bulk
import com.galvoto.type.GraphQLString
import com.galvoto.type.Page_Contract

object GetBulkContractsQuerySelections {
  /**
   * Matches the returned contract page to the Page_Contract type condition through __typename
   * before applying the fragment fields.
   */
  private val __contracts: List<CompiledSelection> = listOf(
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
   * Paging applies only to the nested contracts, not to the bulk itself, so one call yields one
   * page of a single bulk's contracts.
   */
  private val __bulkById: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "contracts",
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
      )
    ).selections(__contracts).build()
  )

  /**
   * The id variable selects the bulk, and Bulk.type is nullable, so an unknown id can surface as a
   * null field.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "bulkById",
      type = Bulk.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "id",
          value = CompiledVariable("id")
        ).build()
      )
    ).selections(__bulkById).build()
  )
}
