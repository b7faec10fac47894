/*
 * Keeps one process-wide FilterWrapper that gives access to the main filters store. init must run
 * before getMainFiltersStore, because reading the lateinit instance before then throws. Later init
 * calls log a warning and keep the first instance.
 */
package com.galvoto.filters

import android.util.Log
import com.galvoto.filters.stores.MainFiltersStoreCallbacks
import com.galvoto.global.exceptions.AppExceptions
import com.galvoto.global.exceptions.GalvoToException

class FilterWrapper private constructor(
    private val mainFiltersStore: MainFiltersStoreCallbacks
) {
    companion object {
        const val TAG: String = "FILTER_WRAPPER"
        lateinit var instance: FilterWrapper

        fun init(builder: Builder) {
            if (::instance.isInitialized) {
                Log.w(TAG, "FILTER_WRAPPER was already created.")
                return
            }

            instance = builder.build()
        }

        fun getMainFiltersStore(): MainFiltersStoreCallbacks = instance.mainFiltersStore
    }

    class Builder {
        lateinit var mainFiltersStore: MainFiltersStoreCallbacks
            private set

        fun setFileStore(mainFiltersStore: MainFiltersStoreCallbacks): Builder {
            this.mainFiltersStore = mainFiltersStore
            return this
        }

        fun build(): FilterWrapper {
            // Fails with a module-not-initialized error when setFileStore was never called, so a
            // wrapper cannot exist without a store.
            if (!::mainFiltersStore.isInitialized) {
                throw AppExceptions(
                    GalvoToException.CODE_ERROR_MODULE_NOT_INITIALIZED,
                    "FilTerWrapper.Builder.build()",
                    message = GalvoToException.ERROR_MODULE_NOT_INITIALIZED)
            }
            return FilterWrapper(mainFiltersStore = mainFiltersStore)
        }
    }
}
