/*
 * Describes, as compiled selections, a mutation that calls restoreCoupon with the id variable and
 * reads back a Coupon. Its nested list asks for a non-null __typename and the fields of
 * CouponFragmentSelections under a Coupon type condition.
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

object PostRestoreCouponMutationSelections {
  /**
   * With possibleTypes holding only Coupon, the fragment's fields are used only when __typename
   * reads Coupon.
   */
  private val __restoreCoupon: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Coupon",
      possibleTypes = listOf("Coupon")
    ).selections(
      selections = CouponFragmentSelections.__root
    ).build()
  )

  /**
   * Only the id argument is sent, from a variable of the same name.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "restoreCoupon",
      type = Coupon.type
    ).arguments(listOf(
      CompiledArgument.Builder(name = "id", value = CompiledVariable("id")).build()
    )).selections(
      selections = __restoreCoupon
    ).build()
  )
}
