package com.galvoto.studio.media.subscriptions.models

import com.galvoto.translations.R
import com.galvoto.type.ExposedSubscriptionPlanDurationUnit

/**
 * This class contains the duration available for the subscription plan
 * @property MONTHLY, one month duration
 * @property YEARLY, one year duration
 * @property MONTH, string that may appear on the backend
 * @property YEAR, string that may appear on the backend
 * @property value, integer assigned to differentiate each mode
 * @property label, label defined on the translation layer
 */
enum class SubscriptionDuration(var value: Int) {
    /**
     * getValue maps these integers back to the enum, so changing one breaks that lookup.
     */
    YEARLY(0),
    MONTHLY(1);

    companion object {
        const val MONTH = "MONTH"
        const val YEAR = "YEAR"

        /**
         * 0 gives YEARLY and 1 gives MONTHLY; any other number gives null.
         */
        fun getValue(value: Int): SubscriptionDuration? {
            return when (value) {
                0 -> YEARLY
                1 -> MONTHLY
                else -> null
            }
        }

        fun initWith(duration: ExposedSubscriptionPlanDurationUnit?): SubscriptionDuration {
            // Anything other than MONTH, including null, maps to YEARLY.
            return if (duration == ExposedSubscriptionPlanDurationUnit.MONTH) {
                MONTHLY
            } else {
                YEARLY
            }
        }

        /**
         * Only the exact one-month and one-year periods are recognised; others, such as P3M,
         * return null.
         */
        fun getGooglePlayDuration(value: String?): SubscriptionDuration? {
            return when (value) {
                "P1M" -> MONTHLY
                "P1Y" -> YEARLY
                else -> null
            }
        }
    }

    val label: Int
        get() = when (this) {
            MONTHLY -> R.string.lb_studio_subscription_period_monthly
            YEARLY -> R.string.lb_studio_subscription_period_yearly
        }
}
