/*
 * Describes the setPaymentOrder mutation for Apollo: a root field fed by the amount and currency
 * variables that returns a PaymentOrder. Its fields come from PaymentOrderFragmentSelections
 * behind a __typename check. The child list is initialised before __root, which reads it.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.PaymentOrderFragmentSelections
import com.galvoto.type.GraphQLString
import com.galvoto.type.PaymentOrder

object PostSetPaymentOrderMutationSelections {
  /**
   * __typename must be present so the PaymentOrder type condition can be tested before the
   * fragment's fields are applied.
   */
  private val __setPaymentOrder = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PaymentOrder",
      possibleTypes = listOf(
        "PaymentOrder"
      )
    ).selections(
        selections = PaymentOrderFragmentSelections.__root
      )
      .build()
  )

  /**
   * Both arguments take their values from operation variables of the same name. PaymentOrder.type
   * is nullable here, so the field may be null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "setPaymentOrder",
      type = PaymentOrder.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "amount",
        value = CompiledVariable("amount")
      ).build(),
      CompiledArgument.Builder(
        name = "currency",
        value = CompiledVariable("currency")
      ).build()
    ))
    .selections(__setPaymentOrder)
    .build()
  )
}
