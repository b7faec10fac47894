/*
 * Describes for Apollo the attachCouponContract mutation, which returns a nullable String with no
 * sub-fields.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvoto.type.GraphQLString

object PostAttachCouponContractMutationSelections {
  /**
   * The schema argument id is filled from the variable couponId, while contractId maps to a
   * variable of its own name.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("attachCouponContract", GraphQLString.type)
    .arguments(listOf(
      CompiledArgument.Builder("contractId", CompiledVariable("contractId")).build(),
      CompiledArgument.Builder("id", CompiledVariable("couponId")).build()
    ))
    .build()
  )
}
