/*
 * Describes the response of the addCoupon mutation, whose coupon argument is taken from the coupon
 * variable. It returns a nullable Coupon, selecting __typename plus the fields from
 * CouponFragmentSelections.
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

object PostCreateCouponMutationSelections {
  /**
   * Must be initialized before __root, since object properties run top to bottom. The fragment
   * applies when __typename is Coupon, its single possible type.
   */
  private val __addCoupon: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Coupon",
      possibleTypes = listOf(
        "Coupon"
      )
    )
    .selections(CouponFragmentSelections.__root)
    .build()
  )

  /**
   * The root field carries the only argument and nests the private selection.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "addCoupon", 
      type = Coupon.type
    )
    .arguments(listOf(
      CompiledArgument.Builder("coupon", CompiledVariable("coupon")).build()
    ))
    .selections(__addCoupon)
    .build()
  )
}
