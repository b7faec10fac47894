/*
 * Decides when to ask the user to rate the app, using timestamps kept in shared preferences. The
 * companion entry point forwards to one lazily created instance. That instance compares the
 * current time with the last stored attempt. The first prompt comes after at least 3 days, and
 * later prompts after more than 60 days. Each prompt stores the new attempt time and schedules the
 * rating request on the activity 2.5 seconds later.
 */
package com.galvoto.studio.global.managers

import com.galvoto.api.common.extensions.getTimeNow
import com.galvoto.global.extensions.getTimeIntervalDaysServer
import com.galvoto.global.extensions.postDelayed
import com.galvoto.rating.RateUsGooglePlayService
import com.galvoto.studio.activities.MainActivity
import com.galvoto.studio.global.StudioSharedPreferences
import java.util.Date

class StudioRulesManager private constructor() {

    companion object {

        const val TAG = "STUDIO_RULES_MAN"

        val instance: StudioRulesManager by lazy { Holder.INSTANCE }

        fun checkAskForRating(activity: MainActivity?) {
            instance.checkAskForRating(activity)
        }
    }

    private object Holder { val INSTANCE = StudioRulesManager() }

    /**
     * Returns false until other code assigns a different lambda.
     */
    var isDistributionAvailable: () -> Boolean = { false }

    private fun checkAskForRating(activity: MainActivity?) {

        val now = Date()
        val nowSeconds = now.getTimeNow()

        val countDownDate = StudioSharedPreferences.restoreRatingAttempt()
        val isFirst = StudioSharedPreferences.restoreRatingFirstTime()
        // This is computed before the -1 check. On the first run its result goes unused, because
        // that branch only stores the current time.
        val timeIntervalDays = nowSeconds.getTimeIntervalDaysServer(countDownDate)

        // no attempt stored yet: remember the current time
        if (countDownDate == -1L) {
            StudioSharedPreferences.storeRatingAttempt(nowSeconds)
        }
        // first popup after at least 3 days
        else if (timeIntervalDays >= 3 && isFirst) {
            StudioSharedPreferences.storeRatingIsFirstTime(false)
            showRatingPopup(activity, nowSeconds)
        }
        // show popup again when more than 60 days passed since the last attempt
        else if (timeIntervalDays > 60) {
            showRatingPopup(activity, nowSeconds)
        }
    }

    private fun showRatingPopup(activity: MainActivity?, timeNow: Long) {

        // The attempt is stored before the null-safe call below, so a null activity still restarts
        // the 3 or 60 day wait without showing anything.
        StudioSharedPreferences.storeRatingAttempt(timeNow)

        activity?.postDelayed(2500) {
            RateUsGooglePlayService.rateUs(activity)
        }
    }
}
