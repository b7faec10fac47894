package com.galvoto.ads.manager

import android.util.Log
import com.galvoto.ads.AdsWrapper

/**
 * Reports each promoted item's impression once per app session.
 */
class AdLogImpressionManager private constructor() {

    private val loggedAdIds = mutableSetOf<String>()

    /**
     * Reports [adID] the first time it is shown; nothing is reported before AdsWrapper is set up.
     */
    @Synchronized
    fun setAdLogImpression(adID: String) {
        if (adID in loggedAdIds) return
        val callback = try {
            AdsWrapper.promotedStoreImplementation
        } catch (e: UninitializedPropertyAccessException) {
            Log.w(TAG, "AdsWrapper is not initialized; impression of $adID not logged")
            return
        }
        loggedAdIds.add(adID)
        callback.logAdImpression(adID)
    }

    companion object {
        private const val TAG = "AD_LOG_IMPRESSION"

        private val shared by lazy { AdLogImpressionManager() }

        val instance: AdLogImpressionManager
            @JvmName("sharedInstance") get() = shared

        fun getInstance(): AdLogImpressionManager = shared
    }
}
