/*
 * Describes the query that returns one filtered page of coupons. __root passes the filters, page
 * and size variables to the coupons field. Its private child list asks for __typename and the
 * coupon page fragment's selections, and Apollo follows that order when parsing.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.PageCouponFragmentSelections
import com.galvoto.type.GraphQLString
import com.galvoto.type.Page_Coupon

/**
 * This object defines the compiled selections of this operation.
 */
object GetCouponsQuerySelections {
  /**
   * Initialized before __root, which refers to it. A returned object gets the fragment's fields
   * only when its __typename is Page_Coupon.
   */
  private val __coupons: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Page_Coupon",
      possibleTypes = listOf("Page_Coupon")
    )
    .selections(PageCouponFragmentSelections.__root)
    .build(),
  )

  /**
   * All three argument values come from operation variables. Because the cache key includes every
   * argument, different filters or page numbers are cached as separate entries.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "coupons",
      type = Page_Coupon.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "filters",
        value = CompiledVariable("filters")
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
      .build()
    ))
    .selections(__coupons)
    .build()
  )
}
