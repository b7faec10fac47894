/*
 * Holds one shared StudioApiWrapper, built from a Builder and reached through companion accessors.
 * Callers fill a Builder, pass it to init once, then read the config or the SuperAPI that the
 * stored ApiCallbacks supplies. Accessors used before init throw, since instance is lateinit.
 */
package com.galvoto.studioapi

import android.util.Log
import com.galvoto.api.ApiCallbacks
import com.galvoto.api.SuperAPI
import com.galvoto.global.GlobalConfig
import com.galvoto.global.exceptions.AppExceptions
import com.galvoto.global.exceptions.GalvoToException

@Suppress("unused")
class StudioApiWrapper private constructor(private var config: GlobalConfig? = null, private var apiCallbacks: ApiCallbacks) {

    companion object {
        const val TAG = "STUDIO_API_WRAPPER"

        lateinit var instance: StudioApiWrapper

        fun getConfig(): GlobalConfig? = instance.config
        fun getAPI(): SuperAPI = instance.apiCallbacks.getSuperAPI()

        /**
         * Without this name the property getter would compile to getAPI() and clash with the
         * function above on the JVM, so Java callers use api().
         */
        @get:JvmName("api")
        val API: SuperAPI
            get() = getAPI()

        fun init(builder: Builder) {
            // A later init keeps the first instance, so a second builder's config and callbacks
            // are ignored.
            if (this::instance.isInitialized) {
                Log.w(TAG, "STUDIO_API_WRAPPER was already created.")
                return
            }
            instance = builder.build()
        }
    }

    class Builder {

        private var config: GlobalConfig? = null
        private lateinit var apiCallbacks: ApiCallbacks

        fun getConfig(): GlobalConfig? = config
        fun getApiCallbacks(): ApiCallbacks = apiCallbacks

        fun setConfig(config: GlobalConfig): Builder {
            this.config = config
            return this
        }

        fun setApiCallbacks(apiCallbacks: ApiCallbacks): Builder {
            this.apiCallbacks = apiCallbacks
            return this
        }

        fun build(): StudioApiWrapper {
            // Only the callbacks are required; config may stay null, and getConfig then returns
            // null.
            if (!this::apiCallbacks.isInitialized) {
                throw AppExceptions(GalvoToException.CODE_ERROR_MODULE_NOT_INITIALIZED, "StudioApiWrapper.Builder.build()", message = GalvoToException.Companion.ERROR_MODULE_NOT_INITIALIZED)
            }
            return StudioApiWrapper(getConfig(), getApiCallbacks())
        }
    }
}
