package com.galvoto.analytics

import android.content.Context
import com.facebook.appevents.AppEventsLogger
import com.galvoto.global.models.onetrust.CategorySharedPreferences
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Holds the analytics clients the app made and the user's consent, for the analytics managers.
 */
object AnalyticsWrapper {
    var applicationContext: Context? = null
        private set
    var mainAppName: String = ""
        private set
    var firebaseAnalytics: FirebaseAnalytics? = null
        private set
    var facebookAnalyticsLogger: AppEventsLogger? = null
        private set
    var firebaseCrashlytics: FirebaseCrashlytics? = null
        private set
    var config: CategorySharedPreferences? = null
        private set

    fun init(
        applicationContext: Context,
        mainAppName: String,
        firebaseAnalytics: FirebaseAnalytics?,
        facebookAnalyticsLogger: AppEventsLogger?,
        firebaseCrashlytics: FirebaseCrashlytics?,
        config_: CategorySharedPreferences
    ) {
        this.applicationContext = applicationContext
        this.mainAppName = mainAppName
        this.firebaseAnalytics = firebaseAnalytics
        this.facebookAnalyticsLogger = facebookAnalyticsLogger
        this.firebaseCrashlytics = firebaseCrashlytics
        this.config = config_
    }

    /**
     * Usage analytics are sent only with the user's performance consent.
     */
    val isPerformanceAllowed: Boolean
        get() = config?.performanceSDKConsent == true

    /**
     * Advertising events (the social media SDK) are sent only with the targeting and social media consents.
     */
    val isSocialMediaAllowed: Boolean
        get() = config?.let { it.targetingSDKConsent && it.socialMediaSDKConsent } == true
}
