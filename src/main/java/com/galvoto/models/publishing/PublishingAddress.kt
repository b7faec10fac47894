package com.galvoto.models.publishing

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The writer's address for the publishing agreement; [country] is an ISO code.
 */
@Parcelize
class PublishingAddress(
    val street1: String = "",
    val street2: String = "",
    val region: String = "",
    val city: String = "",
    val country: String? = null,
    val postalCode: String = "",
    val taxResidency: String = ""
) : Parcelable {
    /**
     * The ISO code of the country.
     */
    val countryCode: String?
        get() = country
}
