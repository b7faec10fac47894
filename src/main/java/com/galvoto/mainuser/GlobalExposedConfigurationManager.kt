package com.galvoto.mainuser

import android.util.Log
import com.galvoto.mainuser.store.MainUserStore
import com.galvoto.models.configuration.GlobalExposedConfiguration
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Holds the exposed configuration (what the user's plan allows) that gates features. Until it is
 * loaded every permission is denied; requestExposedGlobalConfiguration loads it again, for
 * example after sign-in or a purchase.
 */
class GlobalExposedConfigurationManager private constructor() {

    @Volatile
    var globalExposedConfiguration: GlobalExposedConfiguration = GlobalExposedConfiguration()
        private set

    @Volatile
    private var isRequested = false

    private var requestDisposable: Disposable? = null

    /**
     * Whether the configuration has been loaded at least once.
     */
    fun isAlreadyRequested(): Boolean = isRequested

    fun setRefreshedConfiguration(configuration: GlobalExposedConfiguration) {
        globalExposedConfiguration = configuration
        isRequested = true
    }

    /**
     * Loads the configuration; a failure keeps the one held (denied permissions if none was loaded).
     */
    fun requestExposedGlobalConfiguration() {
        requestDisposable?.dispose()
        requestDisposable = MainUserStore().getGlobalExposedConfiguration().subscribe(
            { setRefreshedConfiguration(it) },
            { Log.e(TAG, "requestExposedGlobalConfiguration", it) }
        )
    }

    companion object {
        private const val TAG = "GLOBAL_EXPOSED_CONFIG"

        private val shared: GlobalExposedConfigurationManager by lazy { GlobalExposedConfigurationManager() }

        val instance: GlobalExposedConfigurationManager
            @JvmName("sharedInstance") get() = shared

        /**
         * Creates the holder at app start.
         */
        fun initialize() {
            shared
        }

        fun getInstance(): GlobalExposedConfigurationManager = shared
    }
}
