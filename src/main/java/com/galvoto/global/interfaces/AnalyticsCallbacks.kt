package com.galvoto.global.interfaces

import androidx.fragment.app.FragmentActivity

/**
 * What the library modules report to the app's analytics and crash reporting.
 */
interface AnalyticsCallbacks {
    fun logCrashlyticsEvent(event: String)
    fun logFirebaseScreen(activity: FragmentActivity?, screen: String, screenClassName: String?)
    fun logNonFatalException(throwable: Throwable)
    fun logShare(contentType: String, contentId: String, url: String?)
}
