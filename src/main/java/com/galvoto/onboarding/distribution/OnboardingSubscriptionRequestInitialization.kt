/*
 * Declares two Rx Single operations: a Boolean eligibility check over a list of SKU strings, and a
 * call taking package name, product id and token that yields a SubscriptionStatus.
 */
package com.galvoto.onboarding.distribution

import com.galvoto.onboarding.distribution.models.SubscriptionStatus
import io.reactivex.rxjava3.core.Single

interface OnboardingSubscriptionRequestInitialization {

    fun getGoogleSubscriptionsEligibility(groupDistributionSkuList: List<String>):
            Single<Boolean>
    fun recordSubscriptionFromGoogle(
        packageName: String,
        productId: String,
        token: String,
    ): Single<SubscriptionStatus>
}
