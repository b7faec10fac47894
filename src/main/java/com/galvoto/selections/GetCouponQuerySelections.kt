/*
 * Compiled selections for reading a single coupon by id. The coupon's fields come from the coupon
 * fragment.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.CouponFragmentSelections
import com.galvoto.type.Coupon
import com.galvoto.type.GraphQLString

/**
 * This object defines the compiled selections of this operation.
 */
object GetCouponQuerySelections {
  /**
   * Checked through __typename; the fragment's fields are read only when it is Coupon. It must be
   * declared before __root, which uses it.
   */
  private val __couponById: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Coupon",
      possibleTypes = listOf("Coupon")
    )
    .selections(CouponFragmentSelections.__root)
    .build(),
  )

  /**
   * The only argument, id, is bound to the id variable. The result type is nullable, so no match
   * gives null rather than an error at this level.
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
