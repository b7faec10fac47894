package com.galvoto.api.transactions.models

import com.squareup.moshi.Json

/**
 * The buyer of a transaction: contact and address as entered at checkout, and the account when
 * the buyer has one. Every field may be missing.
 */
class CustomerAPI(
    @Json(name = "name") val name: String? = null,
    @Json(name = "first_name") val firstName: String? = null,
    @Json(name = "last_name") val lastName: String? = null,
    @Json(name = "phone_number") val phoneNumber: String? = null,
    @Json(name = "email") val email: String? = null,
    @Json(name = "unit_or_number") val unitOrNumber: String? = null,
    @Json(name = "street_address") val streetAddress: String? = null,
    @Json(name = "city") val city: String? = null,
    @Json(name = "state") val state: String? = null,
    @Json(name = "zip") val zip: String? = null,
    @Json(name = "country") val country: String? = null,
    @Json(name = "account") val account: CustomerAccountAPI? = null
)
