/*
 * Process-wide lazy singleton that stores one optional AnalyticsCallbacks. init replaces whatever
 * was stored and returns the instance, and getCallbacks reads it back, giving null until init has
 * passed a value.
 */
package com.galvoto.versioning

import com.galvoto.global.interfaces.AnalyticsCallbacks

class VersioningWrapper private constructor() {

    private var callbacks: AnalyticsCallbacks? = null

    companion object {
        private const val TAG = "VERSIONING_WRAPPER"

        // Singleton instance
        private val instanceDelegate = lazy { Holder.INSTANCE }

        val instance: VersioningWrapper
            get() = (instanceDelegate.value)

        fun init(callbacks: AnalyticsCallbacks? = null) =
            instance.apply() {
                this.callbacks = callbacks
            }

        fun getCallbacks(): AnalyticsCallbacks? {
            return instance.callbacks
        }
    }

    private object Holder {
        val INSTANCE = VersioningWrapper()
    }
}
