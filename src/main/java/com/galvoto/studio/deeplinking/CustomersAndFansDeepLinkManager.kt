/*
 * Turns customers and fans links into a subscription prompt request. It switches to the my-media
 * tab and emits on DeepLinkManager's shared subject, pairing a CTA type with a code that names the
 * matched link.
 */
package com.galvoto.studio.deeplinking

import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.models.subscriptions.models.SubscriptionCTAType
import com.galvoto.studio.R

class CustomersAndFansDeepLinkManager {

    companion object {
        const val CUSTOMERS_KEY = "/customers"
        const val FANS_KEY = "/fans"

        const val DEEPLINK_CUSTOMERS_CODE = "DEEPLINK_CUSTOMERS_CODE"
        const val DEEPLINK_FANS_CODE = "DEEPLINK_FANS_CODE"

        fun handleCustomersAndFansLink(mainCallbacks: MainActivityCallbacks?, stringUri: String): Boolean {
            when {
                stringUri.contains(CUSTOMERS_KEY) -> {
                    mainCallbacks?.switchTab(R.id.action_my_media)
                    // The event is emitted even when mainCallbacks is null, so listeners receive
                    // it without any tab switch.
                    DeepLinkManager.onTryToOpenSubscription.onNext(Pair(SubscriptionCTAType.CUSTOMERS, DEEPLINK_CUSTOMERS_CODE))
                }
                stringUri.contains(FANS_KEY) -> {
                    mainCallbacks?.switchTab(R.id.action_my_media)
                    // Fans links reuse the CUSTOMERS CTA type, and only the code tells them apart
                    // from customers links.
                    DeepLinkManager.onTryToOpenSubscription.onNext(Pair(SubscriptionCTAType.CUSTOMERS, DEEPLINK_FANS_CODE))
                }
                else -> return false
            }

            return true
        }
    }
}
