/*
 * Moshi model of a license contract; its text property reads from the JSON key contract, not text.
 */
package com.galvoto.api.licenses

import com.galvoto.api.models.LicensesAPI
import com.squareup.moshi.Json

class ContractAPI(
    @Json(name = "features")
    val features: List<LicensesAPI.Feature>,
    @Json(name = "contract")
    val text: String,
    @Json(name = "with_samples")
    val withSamples: Boolean
)
