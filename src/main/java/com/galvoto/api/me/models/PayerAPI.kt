/*
 * Payer details inside a billing agreement, holding only an optional email.
 */
package com.galvoto.api.me.models

import com.squareup.moshi.Json

class PayerAPI(
        @Json(name = "email")
        val email: String? = null
)
