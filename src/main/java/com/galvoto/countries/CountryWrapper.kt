/*
 * Holds one process-wide CountryStoreCallbacks behind a static instance. A Builder must be given
 * the callbacks through setCountryStore before build, or build throws AppExceptions with the
 * module-not-initialized code. init stores the first wrapper it builds. getCountryStoreCallbacks
 * reads instance, so init must have run first; otherwise reading the lateinit throws
 * UninitializedPropertyAccessException.
 */
package com.galvoto.countries

import android.util.Log
import com.galvoto.global.exceptions.AppExceptions
import com.galvoto.global.exceptions.GalvoToException

class CountryWrapper private constructor(private val countryStoreCallbacks: CountryStoreCallbacks) {

    class Builder {

        lateinit var countryStoreCallbacks: CountryStoreCallbacks
            private set

        fun setCountryStore(countryStoreCallbacks: CountryStoreCallbacks): Builder {
            this.countryStoreCallbacks = countryStoreCallbacks
            return this
        }

        fun build(): CountryWrapper {
            if (!this::countryStoreCallbacks.isInitialized) {
                throw AppExceptions(
                    GalvoToException.CODE_ERROR_MODULE_NOT_INITIALIZED,
                    "FilTerWrapper.Builder.build()",
                    null,
                    GalvoToException.Companion.ERROR_MODULE_NOT_INITIALIZED,
                    null
                )
            }

            return CountryWrapper(countryStoreCallbacks)
        }
    }

    companion object {

        const val TAG = "COUNTRY_WRAPPER"

        lateinit var instance: CountryWrapper

        fun init(builder: Builder) {
            // A second init keeps the first wrapper and never builds the new builder, so a builder
            // with no callbacks does not throw here.
            if (this::instance.isInitialized) {
                Log.w(TAG, "COUNTRY_WRAPPER was already created.")
                return
            }

            instance = builder.build()
        }

        fun getCountryStoreCallbacks() = instance.countryStoreCallbacks
    }
}
