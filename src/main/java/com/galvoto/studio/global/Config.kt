/*
 * Config gives the studio app's values to GlobalConfig: an install id, schemes, the package name,
 * an account type resource, a push app id chosen by build flags and a sign-in URL. Nested objects
 * group constants used elsewhere: a remote-config key, timer values, storage settings,
 * consent-library ids and callback URLs. Every callback URL is a Schema value followed by "://",
 * so the schemes and callbacks must change together. uuid() reads StudioSharedPreferences, so
 * StudioSharedPreferences.initialize must run before the first uuid() call, or its lateinit
 * instance throws.
 */
package com.galvoto.studio.global

import com.galvoto.global.GlobalConfig
import com.galvoto.studio.BuildConfig
import com.galvoto.studio.R
import java.util.UUID

object Config : GlobalConfig(){
    override  fun uuid(): String {
        // restoreUuid returns null only when no id was ever stored. In that case a random UUID is
        // made, stored and returned, and later calls return that stored value. clearPreferences
        // erases it, so the next call makes a new id.
        return StudioSharedPreferences.restoreUuid() ?: UUID.randomUUID().toString().also {
            StudioSharedPreferences.storeUuid(it)
        }
    }

    override val appSchema = Schema.APP
    override val packageName = GlobalConfig.GalvoTo.StudioApp.packageName
    override val accountTypeRes = R.string.studio_app_account_type
    override fun oneSignalAppId(): String {
        return when {
            // `or` on Booleans evaluates all three flags, and any one of them being true selects
            // the debug id. Only a build with all three false gets the other id.
            BuildConfig.DEBUG_MODE or BuildConfig.DEV_MODE or BuildConfig.STAGE_MODE -> "YOUR_ONESIGNAL_DEBUG_APP_ID"
            else -> "YOUR_ONESIGNAL_APP_ID"
        }
    }

    override val signInUrl: String
        get() = Schema.APP_SIGN_IN + "://"

    object FireBase{
        /**
         * The value is converted once, when FireBase is first accessed, and is kept as a Long from
         * then on.
         */
        val refreshTimeSec = BuildConfig.REFRESH_TIME_SEC.toLong()

        object RemoteConfigKeys {
            const val KEY_IS_DISTRIBUTION_AVAILABLE = "is_distribution_available"
        }
    }

    object Timers {
        const val enableDebounce = 100L
        const val changesDebounce = 500L
        const val rollbackDebounce = 600L
    }

    object Keys{
        const val IS_FROM_ON_BOARDING = "IS_FROM_ON_BOARDING_KEY"
    }

    object Storage{
        const val folder = "GalvoToStudio"
        const val defaultOwnerId = 0
    }

    object OneTrust {
        const val ONETRUST_DOMAIN_URL = "cdn.cookielaw.org"
        const val ONETRUST_ID = "YOUR_ONETRUST_ID"
    }

    object URL {
        const val HELP = "https://help.music-studio.example/hc/en-us"
        const val YOUTUBE_LINK = "https://help.music-studio.example/hc/en-us/articles/360018168913-How-do-I-find-my-YouTube-Channel-ID-"


        const val CALLBACK = Schema.APP + "://"
        const val CALLBACK_MAIN = Schema.APP_MAIN + "://"
        const val CALLBACK_PUBLISHING_AGREEMENT = "https://core.music-studio.example/redirect?url=" + CALLBACK_MAIN + "publishingAgreement"

        const val CALLBACK_PARTNER_PUBLISHING_AGREEMENT = "https://core.music-studio.example/redirect?url=" + CALLBACK_MAIN + "publishingPartnerAgreement"

        const val CALLBACK_SIGN_IN = Schema.APP_SIGN_IN + "://"
        const val CALLBACK_SOCIAL_CONNECT = Schema.APP_SOCIAL_CONNECT + "://"
        const val CALLBACK_PAYMENT_CONNECT_MAIN = Schema.APP_PAYMENT_CONNECT_MAIN + "://"
        const val CALLBACK_PAYMENT_CONNECT_SIGN = Schema.APP_PAYMENT_CONNECT_SIGN + "://"

        const val DISTRIBUTION_SHUTDOWN = "https://www.music-studio.example/studio/distribution/migration"
    }

    object Distribution {
        const val SOUND_DROP_URL = "https://app.soundrop.com/#/login"
    }


    /**
     * Every scheme is built from APP, so renaming APP changes every callback URL, e.g.
     * APP_PAYMENT_CONNECT_SIGN is "galvoto-studio-payment-sign".
     */
    object Schema{
        const val APP = "galvoto-studio"
        const val APP_MAIN = APP + "-main"
        const val APP_SOCIAL_CONNECT = APP + "-social"
        const val APP_PAYMENT_CONNECT_MAIN = APP + "-payment-main"
        const val APP_PAYMENT_CONNECT_SIGN = APP + "-payment-sign"
        const val APP_SIGN_IN = APP + "-signin"
        /**
         * HTTP and HTTPS are plain scheme names and are not built from APP.
         */
        const val HTTP = "http"
        const val HTTPS = "https"
    }
}
