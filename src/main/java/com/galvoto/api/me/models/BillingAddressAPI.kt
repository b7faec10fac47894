package com.galvoto.api.me.models

import com.squareup.moshi.Json

/**
 * The user's billing address; every part may be missing.
 */
class BillingAddressAPI(
    @Json(name = "name") val name: String? = null,
    @Json(name = "street_address") val streetAddress: String? = null,
    @Json(name = "unit_or_number") val unitOrNumber: String? = null,
    @Json(name = "city") val city: String? = null,
    @Json(name = "state") val state: String? = null,
    @Json(name = "zip") val zip: String? = null,
    @Json(name = "country") val country: String? = null
)
