/*
 * Response to a billing agreement request, carrying a code, a message and an optional
 * redirect_url.
 */
package com.galvoto.api.me.models

import com.squareup.moshi.Json

class BillingAgreementResponse(
        @Json(name = "code")
        val code: Int? = null,
        @Json(name = "message")
        val message: String? = null,
        @Json(name = "redirect_url")
        val redirectUrl: String? = null
)
