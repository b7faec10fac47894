/*
 * Describes for the Apollo runtime what the authorizeOperation mutation selects. It passes three
 * variables, orderId, password and paymentId, as same-named arguments, and gets back a nullable
 * PaymentOrder. The fields read from that PaymentOrder are not listed here; they come from the
 * PaymentOrder fragment's own selection list. This lets the mutation result and any query that
 * uses the same fragment fill the same cache fields.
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

object PostAuthorizeOperationMutationSelections {
    /**
     * Sub-selection for the returned PaymentOrder. It holds a non-null __typename plus a fragment
     * that applies only when that typename is "PaymentOrder". It is declared before __root because
     * object properties initialize in declaration order, and __root reads it while initializing.
     */
    private val __authorizeOperation: List<CompiledSelection> = listOf(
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
                    .selections(
                            selections = PaymentOrderFragmentSelections.__root
                    )
                    .build()
    )

    /**
     * A null authorizeOperation result skips the nested selection entirely. The three argument
     * values all take part in the field's cache key.
     */
    val __root: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                    name = "authorizeOperation",
                    type = PaymentOrder.type
            )
                    .arguments(listOf(
                            CompiledArgument.Builder(
                                    name = "orderId",
                                    value = CompiledVariable("orderId")
                            )
                                    .build(),
                            CompiledArgument.Builder(
                                    name = "password",
                                    value = CompiledVariable("password")
                            )
                                    .build(),
                            CompiledArgument.Builder(
                                    name = "paymentId",
                                    value = CompiledVariable("paymentId")
                            )
                                    .build()
                    ))
                    .selections(__authorizeOperation)
                    .build()
    )
}
