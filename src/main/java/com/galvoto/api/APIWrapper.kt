package com.galvoto.api

import android.content.Context
import com.galvoto.api.common.interfaces.MainUserCallbacks
import com.galvoto.api.models.TokenAPI
import com.galvoto.global.exceptions.AppExceptions
import com.galvoto.global.exceptions.GalvoToException
import android.util.Log
import com.galvoto.global.interfaces.AnalyticsCallbacks

/**
 * Process-wide holder of what the request classes need from the application: the [SuperAPI]
 * (through [ApiCallbacks]), the analytics callbacks and the signed-in user's tokens.
 */
class APIWrapper private constructor(
    private val context: Context,
    private val apiCallbacks: ApiCallbacks,
    private val analyticsCallbacks: AnalyticsCallbacks?,
    private val mainUserCallbacks: MainUserCallbacks?
) {

    class Builder {
        private lateinit var apiCallbacks: ApiCallbacks
        private var analyticsCallbacks: AnalyticsCallbacks? = null
        private var mainUserCallbacks: MainUserCallbacks? = null

        fun setApiCallbacks(callbacks: ApiCallbacks) = apply {
            this.apiCallbacks = callbacks
        }

        fun setAnalyticsCallbacks(analyticsCallbacks: AnalyticsCallbacks?) = apply {
            this.analyticsCallbacks = analyticsCallbacks
        }

        fun setMainUserCallbacks(mainUserCallbacks: MainUserCallbacks?) = apply {
            this.mainUserCallbacks = mainUserCallbacks
        }

        fun build(context: Context): APIWrapper {
            if (!::apiCallbacks.isInitialized)
                throw AppExceptions(
                    GalvoToException.CODE_ERROR_MODULE_NOT_INITIALIZED,
                    "APIWrapper.Builder.build()",
                    message = "APIWrapper.Builder needs the ApiCallbacks."
                )
            return APIWrapper(context.applicationContext ?: context, apiCallbacks, analyticsCallbacks, mainUserCallbacks)
        }
    }

    companion object {
        private const val TAG = "API_WRAPPER"

        private lateinit var instance: APIWrapper

        /**
         * Asked from the application on every read, so it is the instance the application holds.
         */
        @get:JvmName("api")
        val API: SuperAPI
            get() = instance.apiCallbacks.getSuperAPI()

        val api: SuperAPI
            get() = API

        fun getAPI(): SuperAPI = API

        /**
         * Null before init, so error paths can call it at any time.
         */
        val analyticsCallbacks: AnalyticsCallbacks?
            get() = if (::instance.isInitialized) instance.analyticsCallbacks else null

        private val mainUserCallbacks: MainUserCallbacks?
            get() = if (::instance.isInitialized) instance.mainUserCallbacks else null

        val authorizationToken: String?
            get() = mainUserCallbacks?.getAuthorizationToken()

        val refreshToken: String?
            get() = mainUserCallbacks?.getRefreshToken()

        /**
         * Language tag for Accept-Language; null sends the system language.
         */
        var language: String? = null

        fun init(context: Context, builder: Builder) {
            if (::instance.isInitialized) {
                Log.w(TAG, "API_WRAPPER was already created.")
                return
            }
            instance = builder.build(context)
        }

        fun updateToken(tokenAPI: TokenAPI) {
            mainUserCallbacks?.updateTokenOnly(tokenAPI)
        }

        /**
         * Logs the user out with the given code; true when the user was logged out.
         */
        fun logout(code: String): Boolean = mainUserCallbacks?.forceLogout(instance.context, code) ?: false

        /**
         * Logout after a failed refresh: listeners of onForceLogoutError are told when it happened.
         */
        fun forceLogout(code: Int): Boolean = logout(code.toString()).also {
            if (it) API.onForceLogoutError.onNext(true)
        }
    }
}
