/*
 * Runs the Google Play in-app review in two steps. requestReviewFlow obtains a ReviewInfo, and
 * only on success does launchReviewFlow show the review on the given activity. The optional
 * callback runs once the launch task completes; if the request fails, the error is logged and
 * reported as a non-fatal exception, and the callback is never called.
 */
package com.galvoto.rating

import android.app.Activity
import android.content.Context
import android.util.Log
import com.galvoto.analytics.AnalyticsManager
import com.galvoto.global.exceptions.GalvoToException
import com.galvoto.global.exceptions.NetworkException
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

/**
 * The constructor is private, so instances come only from rateUs, one per call.
 */
class RateUsGooglePlayService private constructor(context: Context) {

    private val manager: ReviewManager = ReviewManagerFactory.create(context)

    fun requestAppReview(activity: Activity, callback: (() -> Unit)?) {
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener {
            if (request.isSuccessful) {
                val reviewInfo = request.result
                // Proceed to launch the review flow using the review flow task.
                val flow = manager.launchReviewFlow(activity, reviewInfo)
                // Runs on completion whether or not the launch task succeeded.
                flow.addOnCompleteListener {
                    callback?.invoke()
                }
            } else {
                Log.e(TAG, "Error", request.exception)
                AnalyticsManager.logNonFatalException(
                    NetworkException(
                        GalvoToException.CODE_ERROR_GOOGLE_RATING,
                        method = "RateUsGooglePlayService::requestAppReview",
                        message = GalvoToException.ERROR_GOOGLE_RATING_MESSAGE,
                        cause = request.exception
                    )
                )
            }
        }
    }

    companion object {

        private const val TAG = "RATE_US_GPS"

        fun rateUs(activity: Activity?, callback: (() -> Unit)? = null) {
            // With a null activity nothing is requested and the callback is not invoked.
            activity?.let {
                // The manager is built from the application context, but the activity itself is
                // needed to launch the flow.
                RateUsGooglePlayService(it.applicationContext).requestAppReview(it, callback)
            }
        }
    }
}
