/*
 * Request body that sends per-license amounts, reusing AmountLicenseResponse.Licenses entries as
 * the items of its licenses array.
 */
package com.galvoto.api.licenses.request

import com.galvoto.api.licenses.response.AmountLicenseResponse
import com.squareup.moshi.Json

@Deprecated("Use ContractsRequestsApollo after migration is complete")
class DefaultAmountRequest(
    @Json(name = "licenses")
    val response: List<AmountLicenseResponse.Licenses>
)
