package com.galvoto.api.app.enums

/**
 * Where the user stands in onboarding: signing in (AUTH), the profile, the seller steps (the
 * *_OVERVIEW names match OnBoardingSellerState) or DONE. value is the stored and sent name.
 */
enum class OnBoardingState(val value: String) {
    AUTH("AUTH"),
    PROFILE("PROFILE"),
    PROFILE_PERSONAL_DETAILS_OVERVIEW("PROFILE_PERSONAL_DETAILS_OVERVIEW"),
    PROFILE_SOCIAL_DETAILS_OVERVIEW("PROFILE_SOCIAL_DETAILS_OVERVIEW"),
    BILLING_OVERVIEW("BILLING_OVERVIEW"),
    PAYMENT_METHODS_CONNECT_OVERVIEW("PAYMENT_METHODS_CONNECT_OVERVIEW"),
    DONE("DONE");

    fun isOnBoardingCompleted(): Boolean = this == DONE

    companion object {
        /**
         * Null when the value is null or unknown.
         */
        fun initWith(value: String?): OnBoardingState? = values().firstOrNull { it.value == value }
    }
}
