/*
 * Moshi body that sends billingAgreementRequest as the billing_agreement_id JSON field.
 */
package com.galvoto.api.me.requests

import com.squareup.moshi.Json

class DeleteBillingAgreementRequest(
    @Json(name = "billing_agreement_id") val billingAgreementRequest: String
)
