/*
 * Moshi-mapped shape of a payment method read from JSON, with an optional nested card block; each
 * property binds to the JSON key named in its @Json annotation.
 */
package com.galvoto.api.financial.models

import com.galvoto.api.financial.enums.Priority
import com.squareup.moshi.Json

class PaymentMethodAPI(
    @Json(name = "id")
    val id: String,
    @Json(name = "type")
    val type: String,
    @Json(name = "paymentId")
    val paymentID: String,
    @Json(name = "creditCard")
    val creditCard: CreditCardAPI?,
    @Json(name = "priority")
    val priority: Priority
) {
    class CreditCardAPI(
        @Json(name = "brand")
        val brand: String,
        @Json(name = "number")
        val number: String
    )
}
