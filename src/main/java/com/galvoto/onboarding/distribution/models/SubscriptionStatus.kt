package com.galvoto.onboarding.distribution.models

/**
 * The state of a store subscription after the backend recorded its purchase.
 */
enum class SubscriptionStatus {
    NEW,
    SUBSCRIBED,
    SUBSCRIBED_IN_TRIAL_PERIOD,
    CANCELLED,
    EXPIRED,
    UNKNOWN
}
