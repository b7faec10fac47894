/*
 * Describes the reply to publishCoupon, which takes the coupon and id variables and returns a
 * nullable Coupon whose body is __typename plus CouponFragmentSelections. The private list
 * supplies the child selections that __root attaches to the field.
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

object PostPublishCouponMutationSelections {
  /**
   * __typename lets the parser test the returned type against possibleTypes, here only Coupon,
   * before reading the fragment fields; this list must precede __root in declaration order.
   */
  private val __publishCoupon: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Coupon",
      possibleTypes = listOf("Coupon")
    ).selections(CouponFragmentSelections.__root).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "publishCoupon",
      type = Coupon.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "coupon",
          value = CompiledVariable("coupon")
        ).build(),
        CompiledArgument.Builder(
          name = "id",
          value = CompiledVariable("id")
        ).build()
      ))
      .selections(__publishCoupon).build()
  )
}
