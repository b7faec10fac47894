package com.galvoto.payments.models

/**
 * The state of the user's PayPal onboarding, from the backend's PaypalOnboardingStatus. The schema names no state
 * yet, so every named state reads as UNKNOWN until it gets its own constant here.
 */
enum class PaypalOnboardingStatusType {
    UNKNOWN;

    companion object {
        /**
         * Null only for a missing name.
         */
        fun initWith(name: String?): PaypalOnboardingStatusType? =
            name?.let { values().firstOrNull { status -> status.name == it } ?: UNKNOWN }
    }
}
