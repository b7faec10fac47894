/*
 * Holds billing product details, current and historical subscription purchases, and trial
 * eligibility. Each list is mutable and starts empty, and trial eligibility defaults to false.
 */
package com.galvoto.onboarding.distribution.models

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord

class SubscriptionInfo(
    val availableProductDetails: MutableList<ProductDetails> = arrayListOf(),
    val subscriptionsPurchases: MutableList<Purchase> = arrayListOf(),
    val subscriptionsHistoryPurchases: MutableList<PurchaseHistoryRecord> = arrayListOf(),
    var isEligibleForTrial : Boolean = false
)
