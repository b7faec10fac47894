package com.galvoto.models

import android.util.Log
import com.galvoto.global.GlobalConfig
import com.galvoto.global.exceptions.AppExceptions
import com.galvoto.global.exceptions.GalvoToException

class ModelsWrapper private constructor(private var config: GlobalConfig) {

    /**
     * ModelsWrapper builder
     */
    class Builder {
        /**
         * The setter is private, so config can only be set through setConfig.
         */
        lateinit var config: GlobalConfig
            private set

        fun setConfig(config: GlobalConfig): Builder {
            this.config = config
            return this
        }

        /**
         * Creates an instance of ModelsWrapper
         */
        fun build(): ModelsWrapper {
            // Calling build without setConfig throws instead of creating a wrapper with no config.
            if (!this::config.isInitialized) {
                throw AppExceptions(
                    GalvoToException.CODE_ERROR_MODULE_NOT_INITIALIZED,
                    "ModelsWrapper.Builder.build()",
                    null,
                    GalvoToException.ERROR_MODULE_NOT_INITIALIZED
                )
            }
            return ModelsWrapper(config)
        }
    }

    companion object {
        const val TAG = "MODELS_WRAPPER"

        /**
         * Reading instance or config before init throws UninitializedPropertyAccessException.
         */
        lateinit var instance: ModelsWrapper

        val config: GlobalConfig
            get() = instance.config

        /**
         * Initializes the ModelsWrapper singleton with the specified builder.
         * If the singleton is already initialized, a warning is logged and the existing instance is kept.
         * @param builder the builder to use to initialize the singleton
         */
        fun init(builder: Builder) {
            // Only the first call builds the wrapper. Later builders are ignored, even when they
            // carry a different config.
            if (!::instance.isInitialized) {
                instance = builder.build()
            } else {
                Log.w(TAG, "MODELS_WRAPPER was already created.")
            }
        }
    }
}
