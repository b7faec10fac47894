package com.galvoto.ads.manager

/**
 * What the app supplies to report promoted items to the backend.
 */
interface PromotedAdsCallback {
    /**
     * Records that the promoted item [adId] was shown.
     */
    fun logAdImpression(adId: String)
}
