/*
 * Response carrying a code, a message and a list of license id and amount pairs.
 */
package com.galvoto.api.licenses.response

import com.squareup.moshi.Json

@Deprecated("Use ContractsRequestsApollo after migration is complete")
class AmountLicenseResponse(

    @Json(name = "code")
    val code: Int,
    @Json(name = "message")
    val message: String,
    @Json(name = "list")
    val list: List<Licenses>
)
{
    /**
     * Pairs a license id with its amount; both default to zero when omitted at construction.
     */
    @Deprecated("Use ContractsRequestsApollo after migration is complete")
    class Licenses(
        @Json(name = "ID")
        val id: Int = 0,
        @Json(name = "amount")
        val amount: Double = 0.0
    )
}
