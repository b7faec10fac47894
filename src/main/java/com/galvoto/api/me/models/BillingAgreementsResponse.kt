/*
 * Response that lists BillingAgreementAPI entries under billing_agreements, with an optional code
 * and message.
 */
package com.galvoto.api.me.models

import com.squareup.moshi.Json

class BillingAgreementsResponse(
        @Json(name = "code")
        val code: Int? = null,
        @Json(name = "message")
        val message: String? = null,
        @Json(name = "billing_agreements")
        val list: List<BillingAgreementAPI>
)
