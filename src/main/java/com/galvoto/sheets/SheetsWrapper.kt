/*
 * Keeps one process-wide SheetsWrapper, built on first access via Holder, storing the analytics
 * callbacks passed to init for getCallbacks to return.
 */
package com.galvoto.sheets

import com.galvoto.global.interfaces.AnalyticsCallbacks

class SheetsWrapper private constructor() {

    companion object {
        private const val TAG = "SHEETS_WRAPPER"

        @get:JvmName("lazyInstance")
        private val instance: SheetsWrapper by lazy { Holder.INSTANCE }

        /**
         * Each call replaces the stored callbacks, so calling it with no argument clears them.
         */
        fun init(callbacks: AnalyticsCallbacks? = null) = getInstance().apply {
            this.callbacks = callbacks
        }

        fun getInstance() = instance

        fun getCallbacks() : AnalyticsCallbacks? {
            return getInstance().callbacks
        }
    }

    private object Holder {
        val INSTANCE = SheetsWrapper()
    }

    private var callbacks: AnalyticsCallbacks? = null

}
