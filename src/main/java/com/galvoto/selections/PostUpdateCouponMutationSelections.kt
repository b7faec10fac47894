/*
 * Describes the saveCoupon mutation for Apollo, passing the coupon and id variables as same-named
 * arguments and reading the nullable Coupon result as __typename plus the coupon fragment's
 * fields.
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

/** Mutation schema representation */
object PostUpdateCouponMutationSelections {
  /**
   * Built before __root, which embeds it as the saveCoupon sub-selection; Kotlin initializes
   * object properties in declaration order, so moving it below __root would leave that reference
   * null.
   */
  private val __saveCoupon: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder(
      typeCondition = "Coupon",
            possibleTypes = listOf("Coupon")
    ).selections(
      selections = CouponFragmentSelections.__root
    ).build()
      )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "saveCoupon", type = Coupon.type).apply {
      arguments(listOf(
        CompiledArgument.Builder(name = "coupon", value = CompiledVariable("coupon")).build(),
        CompiledArgument.Builder(name = "id", value = CompiledVariable("id")).build()))
      }
            .selections(
            selections = __saveCoupon
      ).build()
      )
}
