/*
 * Opens a web page for sign-in, sign-up, password reset, logout, social connect or an arbitrary
 * URL. Each public constructor fixes the action and forwards to the private one. The activity
 * reference is shared by theme lookup, binding, the trusted web launch and unbinding, so
 * unBindService has to run before destroy clears it.
 */
package com.galvoto.oauth

import android.app.Activity
import android.content.ComponentName
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.util.Log
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import androidx.browser.trusted.TrustedWebActivityIntentBuilder
import com.galvoto.api.SuperAPI
import com.galvoto.oauth.activities.GalvoToWebActivity
import com.galvoto.oauth.models.Network

/**
 * Construction has side effects: init builds the URL and immediately either binds a Custom Tabs
 * service to launch a Trusted Web Activity or opens GalvoToWebActivity.
 */
class GalvoToTab private constructor(
    private var activity: Activity?,
    private val oAuth: OAuth?,
    private val action: Action = Action.SIGN_IN,
    private val customUrl: String?,
    private val customCallbackURL: String?,
    private val accessToken: String?,
    private val networks: List<Network>,
    private val isToManuallyGetTheme: Boolean = false
) {

    /**
     * Opens customUrl as given: with OPEN_URL, init parses it directly, so no path, theme or app
     * query parameters are added.
     */
    constructor(
        activity: Activity?,
        oAuth: OAuth?,
        customUrl: String,
        themeManually: Boolean = false
    ) : this(activity, oAuth, Action.OPEN_URL, customUrl, null, null, listOf(), themeManually)

    /**
     * Builds a backend page for the chosen action, SIGN_IN by default; customCallbackURL is sent
     * as the origin query parameter.
     */
    constructor(
        activity: Activity?,
        oAuth: OAuth?,
        action: Action = Action.SIGN_IN,
        customCallbackURL: String,
        themeManually: Boolean = false
    ) : this(activity, oAuth, action, null, customCallbackURL, null, listOf(), themeManually)

    /**
     * Fixed to SOCIAL_CONNECT: the access token and each network value go into the query of the
     * connect page.
     */
    constructor(
        activity: Activity?,
        oAuth: OAuth?,
        customCallbackURL: String?,
        accessToken: String?,
        networks: List<Network>,
        themeManually: Boolean = false
    ) : this(activity, oAuth, Action.SOCIAL_CONNECT, null, customCallbackURL, accessToken, networks, themeManually)

    companion object {

        private const val TAG = "GALVOTO_TAB"
        private const val SCHEME = "https"
        // Candidate browser packages handed to CustomTabsClient.getPackageName when choosing which
        // Custom Tabs service to bind.
        private val SUPPORTED_CHROME_PACKAGES = listOf(
            "com.google.android.apps.chrome",
            "org.chromium.chrome",
            "com.chrome.canary",
            "com.chrome.dev",
            "com.chrome.dev",
            "com.chrome.beta",
            "com.android.chrome"
        )

        // Path segments appended after the authority; SIGN_IN and OPEN_URL add none.
        private object Path {
            const val SIGN_UP = "sign-up"
            const val CONNECT = "connect"
            const val FORGOT_PASSWORD = "forgot"
            const val LOGOUT = "logout"
        }

        // Query parameter names; networks may repeat, once per Network passed in.
        private object Query {
            const val THEME = "t"
            const val APP = "app"
            const val VERSION = "version"
            const val SEND_CALLBACK = "send_callback"
            const val ORIGIN = "origin"
            const val LANGUAGE = "lang"
            const val ACCESS_TOKEN = "access_token"
            const val NETWORKS = "networks"
        }
    }

    enum class Action {
        FORGOT_PASSWORD,
        SIGN_UP,
        SIGN_IN,
        LOG_OUT,
        SOCIAL_CONNECT,
        OPEN_URL
    }



    object Response {

        object Authorities {
            const val VALIDATE = "validate"
        }

        object Keys {
            const val ACCESS_TOKEN = "access_token"
            const val REFRESH_TOKEN = "refresh_token"
            const val SESSION_ID = "session_id"
            const val EXPIRATION_DATE = "expiration_date"
            const val METHOD = "method"
            const val URL = "url"
            const val NETWORKS = "connectedNetworks"
        }
    }

    /**
     * Assigned once in init before binding starts, and read both by the trusted web launch and by
     * the fallback web activity.
     */
    private val finalUrl: Uri

    enum class Theme(val value: String) {
        DARK("dark-theme"),
        LIGHT("light-theme")
    }

    /**
     * Created before bindService runs, since bindService returns false while this is null.
     */
    private var connection: CustomTabsServiceConnection? = null

    /**
     * Records whether binding succeeded, so unBindService never unbinds a connection that was
     * never bound.
     */
    private var isBinded = false

    init {
        // OPEN_URL with a null customUrl falls through to the built URL with no action path.
        finalUrl = if (action == Action.OPEN_URL && customUrl != null) {
            Uri.parse(customUrl)
        } else {
            Uri.Builder().apply {
                // Scheme, host and port come from SuperAPI.backendUrl() when it exists; otherwise
                // the scheme is https and the authority is oAuth's.
                scheme(SuperAPI.backendUrl()?.scheme ?: SCHEME)
                encodedAuthority(SuperAPI.backendUrl()?.let { "${it.host}:${it.port}" } ?: oAuth?.authority)
                when (action) {
                    Action.FORGOT_PASSWORD -> appendPath(Path.FORGOT_PASSWORD)
                    Action.SIGN_UP -> appendPath(Path.SIGN_UP)
                    Action.LOG_OUT -> appendPath(Path.LOGOUT)
                    Action.SOCIAL_CONNECT -> {
                        appendPath(Path.CONNECT)
                        appendQueryParameter(Query.ACCESS_TOKEN, accessToken)
                        // Example: two networks give two networks parameters, in list order, after
                        // access_token.
                        networks.forEach { provider ->
                            appendQueryParameter(Query.NETWORKS, provider.value)
                        }
                    }
                    else -> {
                        Log.w(TAG, "default")
                    }
                }
                // Common parameters follow any action-specific ones; in this branch send_callback
                // is the literal true.
                appendQueryParameter(Query.THEME, getGalvoToTheme().value)
                appendQueryParameter(Query.APP, oAuth?.appName)
                appendQueryParameter(Query.VERSION, oAuth?.buildName)
                appendQueryParameter(Query.SEND_CALLBACK, "true")
                appendQueryParameter(Query.ORIGIN, customCallbackURL)
                appendQueryParameter(Query.LANGUAGE, oAuth?.language)
            }.build()
        }

        connection = object : CustomTabsServiceConnection() {
            override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
                Log.d(TAG, "onCustomTabsServiceConnected::executed")
                // Warm-up and session creation happen only after the service connects; newSession
                // may yield null, which openTrustedWebTab treats as nothing to launch.
                client.warmup(0L)
                val session = client.newSession(null)
                Log.d(TAG, "Session: is Null: ${session == null} ")
                openTrustedWebTab(session)
            }

            override fun onServiceDisconnected(name: ComponentName?) {
                Log.d(TAG, "onServiceDisconnected::executed")
            }
        }

        // bindService needs a non-null activity, the connection and a listed package that offers
        // Custom Tabs; missing any of these gives false.
        isBinded = bindService()

        Log.d(TAG, " isBinded: $isBinded")
        if (!isBinded) {
            // Fallback path: the same finalUrl opens in GalvoToWebActivity when no Custom Tabs
            // service could be bound.
            GalvoToWebActivity.launchWebView (activity, finalUrl.toString())
        }
    }

    /**
     * Only drops the activity reference; afterwards a late service callback launches nothing and
     * unBindService does nothing.
     */
    fun destroy() {
        activity = null
    }

    private fun bindService(): Boolean {
        val activity = this.activity ?: return false
        val connection = this.connection ?: return false

        // getPackageName returns null when none of the listed packages offers a Custom Tabs
        // service, which leaves the caller on the fallback path.
        CustomTabsClient.getPackageName(activity, SUPPORTED_CHROME_PACKAGES, false)?.let {
            Log.d(TAG, "PackageName: $it")
            return CustomTabsClient.bindCustomTabsService(activity, it, connection)
        }
        return false
    }

    fun unBindService() {
        if (!isBinded) return
        // Skipped silently when destroy has already cleared the activity.
        activity?.let { val connection = this.connection ?: return; it.unbindService(connection) }
    }

    private fun openTrustedWebTab(session: CustomTabsSession?) {
        // Returns without launching if the activity was cleared before the service connected or no
        // session was created.
        val activity = this.activity ?: return
        session ?: return
        val connectionBuilder = TrustedWebActivityIntentBuilder(finalUrl).apply {
            // Toolbar and navigation bar share oAuth's toolbar color, which is white when oAuth or
            // its color is absent.
            setToolbarColor(oAuth?.toolbarColor ?: Color.WHITE)
            setNavigationBarColor(oAuth?.toolbarColor ?: Color.WHITE)
        }.build(session)

        connectionBuilder.launchTrustedWebActivity(activity)
    }

    /**
     * Resolution order: with manual theming and an activity, the activity's night mode decides;
     * otherwise oAuth's theme is used, and LIGHT when that is missing. Called from init, so it
     * sees the activity passed to the constructor.
     */
    private fun getGalvoToTheme(): Theme {
        var theme = Theme.LIGHT

        if (isToManuallyGetTheme) {
            // execute manually the current theme app
            this.activity?.let {
                return getCurrentThemeApp(it)
            } ?: run {
                // can't execute manually the current theme app
                // check on SDK
                this.oAuth?.theme?.let {
                    return it
                }
            }
        } else {
            this.oAuth?.theme?.let {
                return it
            }
        }

        return theme
    }

    private fun getCurrentThemeApp(activity: Activity): Theme {
        // Only UI_MODE_NIGHT_YES maps to DARK; NIGHT_NO and an undefined night mode both give
        // LIGHT.
        return when (activity.resources.configuration.uiMode.and(Configuration.UI_MODE_NIGHT_MASK)) {
            Configuration.UI_MODE_NIGHT_YES -> Theme.DARK
            else -> Theme.LIGHT
        }
    }
}
