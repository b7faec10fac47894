/*
 * Response that wraps a BillingAddressAPI with a code and a message; only the code may be null.
 */
package com.galvoto.api.me.models

import com.squareup.moshi.Json

class BillingAddressResponse(
        @Json(name = "code")
        val code: Int? = null,
        @Json(name = "message")
        val message: String,
        @Json(name = "billing_address")
        val billingAddress: BillingAddressAPI
)
