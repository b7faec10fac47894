/*
 * Claims any link containing "/stats", switches to the my-media tab and emits a stats subscription
 * request tagged with DEEPLINK_STATS_CODE.
 */
package com.galvoto.studio.deeplinking

import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.models.subscriptions.models.SubscriptionCTAType
import com.galvoto.studio.R

class StatsDeepLinkManager {
    companion object {
        const val DEEPLINK_STATS_CODE = "DEEPLINK_STATS_CODE"

        const val STATS_KEY = "/stats"

        fun handleStatsLink(mainCallbacks: MainActivityCallbacks?, stringUri: String): Boolean {
            if (stringUri.contains(STATS_KEY)) {
                mainCallbacks?.switchTab(R.id.action_my_media)
                // The emission happens whether or not callbacks exist, and the method still
                // returns true.
                DeepLinkManager.onTryToOpenSubscription.onNext(Pair(SubscriptionCTAType.STATS, DEEPLINK_STATS_CODE))
                return true
            }
            return false
        }
    }
}
