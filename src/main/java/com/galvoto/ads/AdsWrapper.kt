/*
 * Holds a single process-wide AdsWrapper that pairs the ads mobile config with a promoted-ads
 * callback. Callers fill a Builder through its chained setters, pass it to init once, then read
 * both values through the companion getters. Reading them before init throws, because instance is
 * lateinit.
 */
package com.galvoto.ads

import android.util.Log
import com.galvoto.ads.manager.PromotedAdsCallback
import com.galvoto.api.ads.models.AdsMobileConfig
import com.galvoto.global.exceptions.AppExceptions
import com.galvoto.global.exceptions.GalvoToException

class AdsWrapper private constructor(
    var adsMobileConfig: AdsMobileConfig,
    private val promotedStoreImplementation: PromotedAdsCallback
) {
    companion object {
        const val TAG = "MODELS_WRAPPER"

        lateinit var instance: AdsWrapper

        @Throws(AppExceptions::class)
        fun init(builder: AdsWrapper.Builder) {
            // A second init is logged and ignored, so the values from the first builder stay in
            // place.
            if (::instance.isInitialized) {
                Log.w(TAG, "MODELS_WRAPPER was already created.")
                return
            }

            instance = builder.build()
        }

        /**
         * Reads through instance on each access, so a later assignment to instance.adsMobileConfig
         * is seen here.
         */
        val adsMobileConfig get() = instance.adsMobileConfig

        val promotedStoreImplementation get() = instance.promotedStoreImplementation
    }

    class Builder {
        lateinit var adsMobileConfig: AdsMobileConfig
            private set
        lateinit var promotedStoreImplementation: PromotedAdsCallback
            private set

        fun setAdsMobileConfig(adsMobileConfig: AdsMobileConfig): Builder {
            this.adsMobileConfig = adsMobileConfig
            return this
        }

        fun setPromotedStoreImplementation(promotedStoreImplementation: PromotedAdsCallback): Builder {
            this.promotedStoreImplementation = promotedStoreImplementation
            return this
        }

        @Throws(AppExceptions::class)
        fun build(): AdsWrapper {
            // Both setters must have been called. Otherwise build throws AppExceptions with the
            // module-not-initialized code rather than creating a partial wrapper.
            if (!::adsMobileConfig.isInitialized || !::promotedStoreImplementation.isInitialized)
                throw AppExceptions(
                    GalvoToException.CODE_ERROR_MODULE_NOT_INITIALIZED,
                    "AdsWrapper.Builder.build()",
                    null,
                    GalvoToException.ERROR_MODULE_NOT_INITIALIZED
                )

            return AdsWrapper(
                adsMobileConfig = adsMobileConfig,
                promotedStoreImplementation = promotedStoreImplementation
            )
        }
    }
}
