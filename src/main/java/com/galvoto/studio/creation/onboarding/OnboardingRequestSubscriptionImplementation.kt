package com.galvoto.studio.creation.onboarding

import com.apollographql.apollo3.api.Optional
import com.galvoto.onboarding.distribution.OnboardingSubscriptionRequestInitialization
import com.galvoto.onboarding.distribution.models.SubscriptionStatus
import com.galvoto.studio.creation.onboarding.factories.SubscriptionStatusFactory
import com.galvoto.studioapi.subscription.SubscriptionsRequestsApollo
import com.galvoto.type.GoogleInitialSubscriptionPurchaseInput
import com.galvoto.type.GooglePromoEligibilityPayloadInput

import io.reactivex.rxjava3.core.Single

class OnboardingRequestSubscriptionImplementation: OnboardingSubscriptionRequestInitialization {
    /**
     * The purchase token goes out as token and the product id as subscriptionId. The parameters are non-null, so all
     * three fields are always sent as present.
     */
    override fun recordSubscriptionFromGoogle(packageName: String, productId: String, token: String): Single<SubscriptionStatus> {
        return SubscriptionsRequestsApollo.recordSubscriptionFromGoogle(
            GoogleInitialSubscriptionPurchaseInput(
                packageName = Optional.presentIfNotNull(value = packageName),
                subscriptionId = Optional.presentIfNotNull(value = productId),
                token = Optional.presentIfNotNull(value = token)
            )
        ).map {
            SubscriptionStatusFactory.initWith(mobileSubscriptionStatus = it)
        }
    }

    override fun getGoogleSubscriptionsEligibility(groupDistributionSkuList: List<String>): Single<Boolean> {
        val productType: Optional<String> = Optional.presentIfNotNull(value = "distribution")
        // First SKU that is not a trial one
        val sku: String? = groupDistributionSkuList.firstOrNull {
            // This is a substring test, so any SKU containing ".trial" anywhere is skipped. An
            // empty list, or one where every SKU matches, leaves sku null.
            !it.contains(".trial")
        }
        // A null sku is sent as Absent, so the request then carries only the fixed "distribution"
        // product group.
        return SubscriptionsRequestsApollo.getGoogleSubscriptionsEligibility(
            GooglePromoEligibilityPayloadInput(
                productGroup =  productType,
                productId =  Optional.presentIfNotNull(value = sku)
            )
        ).map {
            it
        }
    }
}
