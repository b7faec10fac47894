/*
 * Builds the selection tree for a query that looks up one coupon by id and then reads one page of
 * its contracts. The nesting runs from __root (couponById) through __couponById (contracts with
 * page and size) down to __contracts (__typename plus the contract review page fragment). Each
 * level is declared above the one that uses it, so every reference is already set when the object
 * initializes.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.PageInventoryContractReviewFragmentSelections
import com.galvoto.type.Coupon
import com.galvoto.type.GraphQLString
import com.galvoto.type.Page_Contract

/**
 * This object defines the compiled selections of this operation.
 */
object GetCouponContractsQuerySelections {
  /**
   * This is the innermost level, the selections made on the Page_Contract value itself. The
   * fragment is applied only when the returned __typename is Page_Contract.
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
    )
    .selections(PageInventoryContractReviewFragmentSelections.__root)
    .build(),
  )

  /**
   * Selections on the coupon. Only contracts is read, and page and size come from operation
   * variables, so different values produce different pages under the same coupon.
   */
  private val __couponById: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "contracts",
      type = Page_Contract.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "page",
        value = CompiledVariable("page")
      )
      .build(),
      CompiledArgument.Builder(
        name = "size",
        value = CompiledVariable("size")
      )
      .build()
    ))
    .selections(__contracts)
    .build()
  )

  /**
   * The coupon type has no notNull, so an unknown id can yield null, and nothing beneath it is
   * read. The id variable feeds only this argument.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "couponById",
      type = Coupon.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("id")
      )
      .build()
    ))
    .selections(__couponById)
    .build()
  )
}
