/*
 * Describes the response of the cancelPaymentOrder mutation as one nullable PaymentOrder field,
 * with orderId taken from the variable of the same name. The object's selection is __typename plus
 * the fields from PaymentOrderFragmentSelections. __root reads the private list, so that list is
 * declared first.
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

object PostCancelPaymentOrderMutationSelections {
  /**
   * Kotlin runs an object's property initializers in order, so this list must be built before
   * __root uses it. The non-null __typename tells the fragment below when to apply: only when the
   * object is a PaymentOrder, its one possible type.
   */
  private val __cancelPaymentOrder: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "PaymentOrder",
      possibleTypes = listOf(
        "PaymentOrder"
      )
    )
    .selections(PaymentOrderFragmentSelections.__root)
    .build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "cancelPaymentOrder", 
      type = PaymentOrder.type
    )
    .arguments(listOf(
      CompiledArgument.Builder("orderId", CompiledVariable("orderId")).build()
    ))
    .selections(__cancelPaymentOrder)
    .build()
  )
}
