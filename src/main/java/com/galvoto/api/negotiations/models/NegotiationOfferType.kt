package com.galvoto.api.negotiations.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Side of the user in the offers listed: offers made (BUYER) or received (SELLER); value is the
 * "type" parameter.
 */
@Parcelize
enum class NegotiationOfferType(val value: String) : Parcelable {
    BUYER("buyer"),
    SELLER("seller")
}
