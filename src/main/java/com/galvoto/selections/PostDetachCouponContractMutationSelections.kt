/*
 * Compiled selection for the detachCouponContract mutation, which takes two arguments and reads a
 * nullable String.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvoto.type.GraphQLString

object PostDetachCouponContractMutationSelections {
  /**
   * contractId passes through under the same name, while the field's id argument is filled from
   * the operation variable couponId. Both variables must therefore be supplied.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "detachCouponContract",
      type = GraphQLString.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "contractId",
        value = CompiledVariable("contractId")
      ).build(),
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("couponId")
      ).build()
    ))
    .build()
  )
}
