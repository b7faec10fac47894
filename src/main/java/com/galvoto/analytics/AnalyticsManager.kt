package com.galvoto.analytics

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Events, screens, user data and non-fatal errors sent to the analytics and crash reporting
 * clients held by AnalyticsWrapper. Nothing is sent before AnalyticsWrapper.init or without the
 * user's consent; crash reports need no consent.
 */
object AnalyticsManager {
    private const val TAG = "ANALYTICS_MANAGER"

    /**
     * Share and social content types, as sent in the events.
     */
    enum class ContentDetails(val value: String) {
        TRACK("track"),
        ALBUM("album"),
        SOUND_KIT("sound_kit"),
        VIDEO("video"),
        PROFILE("profile"),
        FILE("file")
    }

    //region Safe runs

    /**
     * Runs [block]; a failure is reported as non-fatal and gives null (also where T is declared
     * non-null: callers that declare so still test the result for null).
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> runSafelyAndLog(block: () -> T): T = try {
        block()
    } catch (e: Throwable) {
        logNonFatalException(e)
        null as T
    }

    /**
     * Runs [block]; a failure gives null and is only written to the log.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> runSafely(block: () -> T): T = try {
        block()
    } catch (e: Throwable) {
        Log.w(TAG, "runSafely", e)
        null as T
    }
    //endregion

    //region Crash reporting

    fun logNonFatalException(throwable: Throwable) {
        Log.e(TAG, "Non fatal", throwable)
        AnalyticsWrapper.firebaseCrashlytics?.recordException(throwable)
    }

    fun setUserMetaData(
        userId: String,
        email: String?,
        displayName: String?,
        location: String?,
        isVerified: String?,
        firstName: String?,
        lastName: String?,
        uuid: String?
    ) {
        AnalyticsWrapper.firebaseCrashlytics?.apply {
            setUserId(userId)
            setCustomKey("email", email ?: "")
            setCustomKey("display_name", displayName ?: "")
            setCustomKey("location", location ?: "")
            setCustomKey("is_verified", isVerified ?: "")
            setCustomKey("first_name", firstName ?: "")
            setCustomKey("last_name", lastName ?: "")
            setCustomKey("uuid", uuid ?: "")
        }
        if (AnalyticsWrapper.isPerformanceAllowed) AnalyticsWrapper.firebaseAnalytics?.setUserId(userId)
    }

    fun clearUserMetaData() {
        AnalyticsWrapper.firebaseCrashlytics?.setUserId("")
        AnalyticsWrapper.firebaseAnalytics?.setUserId(null)
    }
    //endregion

    //region Events

    /**
     * Sends [name] with [params] when the user allows usage analytics.
     */
    fun logEvent(name: String, params: Bundle? = null) {
        if (!AnalyticsWrapper.isPerformanceAllowed) return
        AnalyticsWrapper.firebaseAnalytics?.logEvent(name, params)
    }

    /**
     * Sends [name] to the social media SDK when the user allows it.
     */
    fun logSocialEvent(name: String, params: Bundle? = null) {
        if (!AnalyticsWrapper.isSocialMediaAllowed) return
        AnalyticsWrapper.facebookAnalyticsLogger?.logEvent(name, params)
    }

    fun logScreen(activity: FragmentActivity?, screen: String, screenClassName: String?) {
        logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, screen)
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClassName ?: activity?.javaClass?.simpleName)
        })
    }

    fun logShare(contentType: String, contentId: String, url: String?) {
        val params = Bundle().apply {
            putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType)
            putString(FirebaseAnalytics.Param.ITEM_ID, contentId)
            putString("url", url)
        }
        logEvent(FirebaseAnalytics.Event.SHARE, params)
        logSocialEvent(FirebaseAnalytics.Event.SHARE, params)
    }

    fun logSignIn(method: String, isSuccess: Boolean) {
        logEvent(FirebaseAnalytics.Event.LOGIN, Bundle().apply {
            putString(FirebaseAnalytics.Param.METHOD, method)
            putBoolean(FirebaseAnalytics.Param.SUCCESS, isSuccess)
        })
    }

    fun logSignUp(method: String, isSuccess: Boolean) {
        val params = Bundle().apply {
            putString(FirebaseAnalytics.Param.METHOD, method)
            putBoolean(FirebaseAnalytics.Param.SUCCESS, isSuccess)
        }
        logEvent(FirebaseAnalytics.Event.SIGN_UP, params)
        logSocialEvent("fb_mobile_complete_registration", params)
    }

    fun logLogout(reason: String?) {
        logEvent("logout", Bundle().apply { putString("reason", reason) })
    }

    fun logFollow(profileId: String) {
        logEvent("follow", Bundle().apply { putString(FirebaseAnalytics.Param.ITEM_ID, profileId) })
    }

    fun logUnFollow(profileId: String) {
        logEvent("unfollow", Bundle().apply { putString(FirebaseAnalytics.Param.ITEM_ID, profileId) })
    }

    /**
     * A like, follow or similar action on a piece of content.
     */
    fun logCustomContentEvent(contentId: Int, contentType: ContentDetails, action: String, isSponsored: Boolean) {
        logEvent(action, Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, contentId.toString())
            putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType.value)
            putBoolean("is_sponsored", isSponsored)
        })
    }

    fun logCreateCouponCode(userId: Any?, code: String?, startDate: String?, endDate: String?, percentOff: Any?) {
        logEvent("create_coupon_code", Bundle().apply {
            putString("user_id", userId?.toString())
            putString(FirebaseAnalytics.Param.COUPON, code)
            putString(FirebaseAnalytics.Param.START_DATE, startDate)
            putString(FirebaseAnalytics.Param.END_DATE, endDate)
            putString("percent_off", percentOff?.toString())
        })
    }
    //endregion
}
