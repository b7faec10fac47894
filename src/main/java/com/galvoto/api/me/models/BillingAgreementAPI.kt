/*
 * Describes one billing agreement: its id, seller, date string, active flag and nested PayerAPI.
 * All are optional and null by default.
 */
package com.galvoto.api.me.models

import com.squareup.moshi.Json

class BillingAgreementAPI(
        @Json(name = "billing_agreement_id")
        val id: String? = null,
        @Json(name = "seller")
        val seller: String? = null,
        @Json(name = "agreement_date")
        val date: String? = null,
        @Json(name = "active")
        val isActive: Boolean? = null,
        @Json(name = "payer")
        val payer: PayerAPI? = null
)
