/*
 * Reads price fields from Play Billing product details, returning null when offers or pricing
 * phases are missing instead of throwing.
 */
package com.galvoto.studio.media.subscriptions.extensions

import com.android.billingclient.api.ProductDetails
import com.galvoto.studio.media.subscriptions.models.SubscriptionDuration

internal fun ProductDetails.getPrice() = this
    .subscriptionOfferDetails
    ?.firstOrNull()
    ?.pricingPhases
    ?.pricingPhaseList
    ?.firstOrNull()
    ?.formattedPrice

internal fun ProductDetails.getPriceCurrency() = this
    .subscriptionOfferDetails
    ?.firstOrNull()
    ?.pricingPhases
    ?.pricingPhaseList
    ?.firstOrNull()
    ?.priceCurrencyCode

internal fun ProductDetails.getPrice(duration: SubscriptionDuration) = this
    .subscriptionOfferDetails
    ?.find {
        // Each offer is matched by the billing period of its first pricing phase, and the first
        // matching offer supplies the price.
        SubscriptionDuration.getGooglePlayDuration(it.pricingPhases.pricingPhaseList[0].billingPeriod) == duration
    }
    ?.pricingPhases
    ?.pricingPhaseList
    ?.get(0)
    ?.formattedPrice
