/*
 * Selects whether a contract is attached to a given coupon, together with the contract review
 * fields, which come through an inline fragment reusing
 * InventoryContractReviewFragmentSelections.__root.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.GraphQLBoolean
import com.galvoto.type.GraphQLString

object CouponContractFragmentSelections {
  /**
   * attachedToCoupon reads the operation variable couponId, so an operation using this selection
   * must declare $couponId. The non-null __typename lets the reader check the Contract type
   * condition before it applies the fragment's fields.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "attachedToCoupon",
      type = GraphQLBoolean.type
    ).arguments(listOf(
        CompiledArgument.Builder("couponId", CompiledVariable("couponId")).build()
    ))
        .build(),
    CompiledFragment.Builder(
      typeCondition = "Contract",
      possibleTypes = listOf("Contract")
    ).selections(
      selections = InventoryContractReviewFragmentSelections.__root
    ).build()
  )
}
