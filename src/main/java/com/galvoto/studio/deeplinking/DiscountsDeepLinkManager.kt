/*
 * Claims studio links that mention the bulk-discounts or coupon-codes paths and switches to the
 * my-media tab. Rather than opening a screen, it announces the request on
 * DeepLinkManager.onTryToOpenSubscription and leaves the subscribers to decide what to show.
 */
package com.galvoto.studio.deeplinking

import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.models.subscriptions.models.SubscriptionCTAType
import com.galvoto.studio.R

class DiscountsDeepLinkManager {

    companion object {
        const val DEEPLINK_COUPON_CODE = "DEEPLINK_COUPON_CODE"
        const val DEEPLINK_DISCOUNT_CODE = "DEEPLINK_DISCOUNT_CODE"

        const val BULK_DISCOUNTS_KEY = "/bulk-discounts"
        const val COUPON_CODES_KEY = "/coupon-codes"

        /**
         * Matching is a substring test on the whole URI, checked in order, so a URI containing
         * both keys counts as bulk discounts. The emission happens even when the callbacks are
         * null.
         */
        fun handleDiscountsLink(
            mainCallbacks: MainActivityCallbacks?,
            stringUri: String
        ): Boolean {

            when {
                stringUri.contains(BULK_DISCOUNTS_KEY) -> {
                    mainCallbacks?.run {
                        switchTab(R.id.action_my_media)
                    }

                    DeepLinkManager.onTryToOpenSubscription.onNext(Pair(SubscriptionCTAType.DISCOUNTS, DEEPLINK_DISCOUNT_CODE))

                    return true
                }
                stringUri.contains(COUPON_CODES_KEY) -> {
                    mainCallbacks?.run {
                        switchTab(R.id.action_my_media)
                    }

                    DeepLinkManager.onTryToOpenSubscription.onNext(Pair(SubscriptionCTAType.DISCOUNTS, DEEPLINK_COUPON_CODE))

                    return true
                }
                else -> return false
            }
        }
    }

   }
