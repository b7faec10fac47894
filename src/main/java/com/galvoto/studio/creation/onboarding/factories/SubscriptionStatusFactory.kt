/*
 * Collapses the API's MobileSubscriptionStatus into the app's smaller SubscriptionStatus set. It
 * never throws: every input yields some status.
 */
package com.galvoto.studio.creation.onboarding.factories

import com.galvoto.onboarding.distribution.models.SubscriptionStatus
import com.galvoto.type.MobileSubscriptionStatus

class SubscriptionStatusFactory {

    companion object {

        fun initWith(mobileSubscriptionStatus: MobileSubscriptionStatus): SubscriptionStatus {
            return when(mobileSubscriptionStatus) {
                MobileSubscriptionStatus.NEW -> SubscriptionStatus.NEW
                MobileSubscriptionStatus.SUBSCRIBED -> SubscriptionStatus.SUBSCRIBED
                // Cancelled with a remaining balance is treated the same as plain CANCELLED.
                MobileSubscriptionStatus.CANCELLED_WITH_BALANCE -> SubscriptionStatus.CANCELLED
                // Expiry during the grace period is reported as fully EXPIRED, so callers cannot
                // tell the two apart.
                MobileSubscriptionStatus.EXPIRED_AND_IN_GRACE_PERIOD, MobileSubscriptionStatus.EXPIRED -> SubscriptionStatus.EXPIRED
                MobileSubscriptionStatus.SUBSCRIBED_IN_TRIAL_PERIOD -> SubscriptionStatus.SUBSCRIBED_IN_TRIAL_PERIOD
                // Any constant not listed above falls through to UNKNOWN.
                MobileSubscriptionStatus.CANCELLED -> SubscriptionStatus.CANCELLED
                else -> SubscriptionStatus.UNKNOWN
            }
        }
    }
}
