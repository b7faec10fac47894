/*
 * Keeps one process-wide configuration for opening GalvoToTab screens. A caller fills an
 * OAuth.Builder and passes it to initWith. From then on, the companion's signIn, signUp,
 * forgotPassword, socialConnect and openUrl wrappers fetch the stored instance through getInstance
 * and construct a GalvoToTab for that action. initWith must run before any wrapper, or getInstance
 * throws OAUTH_NON_INIT. A second initWith while an instance exists only logs a warning and keeps
 * the first configuration; release clears it so a later initWith can install a new one.
 */
package com.galvoto.oauth

import android.annotation.SuppressLint
import android.app.Activity
import android.util.Log
import com.galvoto.oauth.models.Network

/**
 * The private constructor means instances come only from Builder.build through initWith, and theme
 * is the only property that can change after creation.
 */
class OAuth private constructor(
    val authority: String,
    val appName: String,
    val uuid: String,
    val buildName: String,
    val buildNumber: Long,
    var theme: GalvoToTab.Theme,
    val language: String?,
    val toolbarColor: Int?
) {

    /**
     * Reachable only through the companion wrapper of the same name; signIn, signUp and
     * forgotPassword differ only in the GalvoToTab.Action they pass.
     */
    private fun signIn(activity: Activity?, callbackUrl: String, isToSetManuallyTheme: Boolean = false): GalvoToTab =
        GalvoToTab(activity, instance, GalvoToTab.Action.SIGN_IN, callbackUrl, isToSetManuallyTheme)

    private fun signUp(activity: Activity?, callbackUrl: String, isToSetManuallyTheme: Boolean = false): GalvoToTab =
        GalvoToTab(activity, instance, GalvoToTab.Action.SIGN_UP, callbackUrl, isToSetManuallyTheme)

    private fun forgotPassword(
        activity: Activity?,
        callbackUrl: String,
        isToSetManuallyTheme: Boolean = false
    ): GalvoToTab =
        GalvoToTab(
            activity,
            instance,
            GalvoToTab.Action.FORGOT_PASSWORD,
            callbackUrl,
            isToSetManuallyTheme
        )

    /**
     * Uses a different GalvoToTab constructor with no Action, carrying the access token, which may
     * be null, and the list of networks.
     */
    private fun socialConnect(
        activity: Activity?,
        callbackUrl: String,
        accessToken: String?,
        networks: List<Network>,
        isToSetManuallyTheme: Boolean = false
    ): GalvoToTab = GalvoToTab(
        activity, instance, callbackUrl, accessToken, networks, isToSetManuallyTheme
    )

    /**
     * Passes the URL to GalvoToTab without an Action or a callback URL.
     */
    private fun openUrl(
        activity: Activity?,
        url: String,
        isToSetManuallyTheme: Boolean = false
    ): GalvoToTab =
        GalvoToTab(activity, instance, url, isToSetManuallyTheme)

    /**
     * Collects settings for OAuth, and every setter returns the same Builder so calls can chain.
     * Unset optional values default to build number 0, the LIGHT theme, language "en" and no
     * toolbar colour.
     */
    class Builder {
        private lateinit var uuid: String
        private lateinit var buildNameVersion: String
        private var buildNumber: Long = 0
        private lateinit var authority: String
        private lateinit var appName: String
        private var toolbarColor: Int? = null
        private var theme = GalvoToTab.Theme.LIGHT
        private var language = "en"

        // The getters for uuid, buildNameVersion, authority and appName throw
        // UninitializedPropertyAccessException if called before the matching setter.
        fun getUuid(): String = uuid

        fun getBuildNameVersion(): String = buildNameVersion

        fun getBuildNumber(): Long = buildNumber

        fun getAuthority(): String = authority

        fun getAppName(): String = appName

        fun getToolbarColor(): Int? = toolbarColor

        fun getTheme(): GalvoToTab.Theme = theme

        fun getLanguage(): String = language

        fun setUuid(uuid: String): Builder {
            this.uuid = uuid
            return this
        }

        fun setTheme(theme: GalvoToTab.Theme): Builder {
            this.theme = theme
            return this
        }

        fun setLanguage(language: String): Builder {
            this.language = language
            return this
        }

        fun setBuildNameVersion(name: String): Builder {
            buildNameVersion = name
            return this
        }

        fun setAppName(name: String): Builder {
            appName = name
            return this
        }

        fun setBuildNumber(buildNumber: Long): Builder {
            this.buildNumber = buildNumber
            return this
        }

        fun setToolbarColor(color: Int): Builder {
            toolbarColor = color
            return this
        }

        fun setAuthorityUrl(authority: String): Builder {
            this.authority = authority
            return this
        }

        // Checks the four lateinit fields first, so a builder missing any of them, for example
        // appName, fails with REQUIRED_PARAMS_MISSING rather than with an uninitialised-property
        // error from the getters below.
        fun build(): OAuth {
            if (!::uuid.isInitialized || !::buildNameVersion.isInitialized ||
                !::authority.isInitialized || !::appName.isInitialized
            ) {
                throw LibExceptions.REQUIRED_PARAMS_MISSING
            }

            return OAuth(
                getAuthority(),
                getAppName(),
                getUuid(),
                getBuildNameVersion(),
                getBuildNumber(),
                getTheme(),
                language,
                toolbarColor
            )
        }
    }

    companion object {
        const val TAG = "OAUTH"

        /**
         * Null until initWith succeeds and again after release; all companion wrappers read it
         * through getInstance.
         */
        @SuppressLint("StaticFieldLeak")
        private var instance: OAuth? = null

        fun getInstance(): OAuth = instance ?: throw LibExceptions.OAUTH_NON_INIT

        /**
         * Takes effect only when no instance exists; the builder is built here, so its
         * REQUIRED_PARAMS_MISSING exception reaches the caller of initWith.
         */
        fun initWith(builder: OAuth.Builder) {
            if (instance != null) {
                Log.w(TAG, "OAuth was already created.")
                return
            }

            instance = builder.build()
        }

        fun release() {
            instance = null
        }

        /**
         * Each call builds a new GalvoToTab from the current configuration.
         */
        fun signIn(activity: Activity?, callbackUrl: String, isToSetManuallyTheme: Boolean = false) =
            getInstance().signIn(activity, callbackUrl, isToSetManuallyTheme)

        fun signUp(activity: Activity?, callbackUrl: String, isToSetManuallyTheme: Boolean = false) =
            getInstance().signUp(activity, callbackUrl, isToSetManuallyTheme)

        fun forgotPassword(
            activity: Activity?,
            callbackUrl: String,
            isToSetManuallyTheme: Boolean = false
        ) =
            getInstance().forgotPassword(activity, callbackUrl, isToSetManuallyTheme)

        /**
         * Unlike the private method, networks defaults to an empty list here, so callers may omit
         * it.
         */
        fun socialConnect(
            activity: Activity?,
            callbackUrl: String,
            accessToken: String?,
            networks: List<Network> = emptyList(),
            isToSetManuallyTheme: Boolean = false
        ) =
            getInstance().socialConnect(
                activity, callbackUrl, accessToken, networks, isToSetManuallyTheme
            )

        fun openUrl(activity: Activity?, url: String, isToSetManuallyTheme: Boolean = false) =
            getInstance().openUrl(activity, url, isToSetManuallyTheme)
    }
}
