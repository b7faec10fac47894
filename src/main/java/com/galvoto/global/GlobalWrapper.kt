/*
 * Keeps one process-wide holder for the config, deep-link manager, analytics callbacks,
 * purchase-verification callback and display densities. A Builder collects these values, and build
 * refuses to run without a GlobalConfig. build also seeds the densities from the given Context.
 * The companion's init stores the result once in the lateinit instance. Every accessor except
 * analyticsCallbacks reads that instance directly, so init must run first or they throw
 * UninitializedPropertyAccessException.
 */
package com.galvoto.global

import android.content.Context
import com.galvoto.global.exceptions.AppExceptions
import com.galvoto.global.exceptions.GalvoToException
import com.galvoto.global.extensions.logW
import com.galvoto.global.interfaces.AnalyticsCallbacks
import com.galvoto.global.models.SuperDeepLinkManager

class GlobalWrapper private constructor(
    private val deepLinkManager: SuperDeepLinkManager?,
    private val analyticsCallbacks: AnalyticsCallbacks?,
    private val config: GlobalConfig,
    private var density: Float = 1f,
    private var fontDensity: Float = 1f,
    private val verifyNewItemsIfIsPurchased: ((items: List<String>) -> Unit)? = null
) {

    class Builder {
        private var deepLinkManager: SuperDeepLinkManager? = null
        private var analyticsCallbacks: AnalyticsCallbacks? = null
        private lateinit var globalConfig: GlobalConfig
        private var verifyNewItemsIfIsPurchased: ((items: List<String>) -> Unit)? = null

        fun setConfiguration(globalConfig: GlobalConfig) = apply {
            this.globalConfig = globalConfig
        }

        fun setDeepLinkManager(deepLinkManager: SuperDeepLinkManager) = apply {
            this.deepLinkManager = deepLinkManager
        }

        fun setAnalyticsCallbacks(analyticsCallbacks: AnalyticsCallbacks?) = apply {
            this.analyticsCallbacks = analyticsCallbacks
        }

        fun setVerifyNewItemsIfIsPurchased(verifyNewItemsIfIsPurchased: ((items: List<String>) -> Unit)?) =
            apply {
                this.verifyNewItemsIfIsPurchased = verifyNewItemsIfIsPurchased
            }

        fun build(context: Context?): GlobalWrapper {
            // Only the config is required; the other setters may be skipped and leave null.
            if (!::globalConfig.isInitialized)
                throw AppExceptions(
                    GalvoToException.CODE_ERROR_MODULE_NOT_INITIALIZED,
                    "GlobalWrapper.Builder.build()",
                    message = GalvoToException.ERROR_MODULE_NOT_INITIALIZED
                )

            return GlobalWrapper(
                deepLinkManager = this.deepLinkManager,
                analyticsCallbacks = this.analyticsCallbacks,
                config = this.globalConfig,
                verifyNewItemsIfIsPurchased = this.verifyNewItemsIfIsPurchased
            ).apply {
                updateDensities(context)
            }
        }
    }

    fun updateDensities(context: Context?) {
        // A null context, or any null step in the chain, gives 1f for both values.
        this.density = context?.resources?.displayMetrics?.density ?: 1F
        this.fontDensity = context?.resources?.displayMetrics?.scaledDensity ?: 1F
    }

    companion object {
        lateinit var instance: GlobalWrapper

        val deepLinkManager get() = current.deepLinkManager

        /**
         * Checks isInitialized first, so callers before init get null instead of an exception.
         */
        val analyticsCallbacks get() = if (this::instance.isInitialized) current.analyticsCallbacks else null

        val config get() = current.config

        val density get() = current.density

        val fontDensity get() = current.fontDensity

        private val current get() = instance

        private const val TAG = "GLOBAL_WRAPPER"


        fun init(builder: Builder, context: Context?) {
            // A second call only logs and returns: the first instance stays, and the new builder
            // is never built, so its config check does not run.
            if (::instance.isInitialized) {
                logW(TAG, "GLOBAL_WRAPPER was already created.")
                return
            }

            instance = builder.build(context)
        }

        fun applyPurchasedVerifiedItems(ids: List<String>) {
            // Empty lists stop here; a null callback makes the call a no-op.
            if (ids.isEmpty()) return
            current.verifyNewItemsIfIsPurchased?.invoke(ids)
        }

        fun onConfigChanged(context: Context?) = current.updateDensities(context)
    }


}
