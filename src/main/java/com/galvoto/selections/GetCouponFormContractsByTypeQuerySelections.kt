/*
 * Selections for a query that reads one page of published or unpublished contracts, excluding the
 * FREE category, for a type chosen by the caller. Unlike the all-contracts query, it has one
 * unaliased field, the type comes from a variable and no status argument is sent. __root refers to
 * the private list above it.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.PageCouponContractsFragmentSelections
import com.galvoto.type.GraphQLString
import com.galvoto.type.Page_Contract

/**
 * This object defines the compiled selections of this operation.
 */
object GetCouponFormContractsByTypeQuerySelections {
  /**
   * Asks for __typename and then the coupon contracts page fragment on the returned page. It sits
   * above __root so it is initialized first.
   */
  private val __listContractsExceptForSomeCategories: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Page_Contract",
      possibleTypes = listOf("Page_Contract")
    )
    .selections(PageCouponContractsFragmentSelections.__root)
    .build(),
  )

  /**
   * categoriesExcluded is a literal list holding one value, FREE, fixed in the query. page, size
   * and type are read from operation variables by those exact names. A null page result is allowed
   * by the type.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "listContractsExceptForSomeCategories",
      type = Page_Contract.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "categoriesExcluded",
        value = listOf(
          "FREE"
        )
      )
      .build(),
      CompiledArgument.Builder(
        name = "page",
        value = CompiledVariable("page")
      )
      .build(),
      CompiledArgument.Builder(
        name = "size",
        value = CompiledVariable("size")
      )
      .build(),
      CompiledArgument.Builder(
        name = "type",
        value = CompiledVariable("type")
      )
      .build()
    ))
    .selections(__listContractsExceptForSomeCategories)
    .build()
  )
}
