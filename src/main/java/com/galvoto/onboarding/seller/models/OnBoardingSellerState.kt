package com.galvoto.onboarding.seller.models

/**
 * The seller onboarding step the backend reports; value is the step's schema name, which
 * OnBoardingState.initWith reads.
 */
enum class OnBoardingSellerState(val value: String) {
    PROFILE_PERSONAL_DETAILS_OVERVIEW("PROFILE_PERSONAL_DETAILS_OVERVIEW"),
    PROFILE_SOCIAL_DETAILS_OVERVIEW("PROFILE_SOCIAL_DETAILS_OVERVIEW"),
    BILLING_OVERVIEW("BILLING_OVERVIEW"),
    PAYMENT_METHODS_CONNECT_OVERVIEW("PAYMENT_METHODS_CONNECT_OVERVIEW");

    companion object {
        /**
         * A null or unknown step starts at the first one, personal details.
         */
        fun initWith(value: String?): OnBoardingSellerState =
            values().firstOrNull { it.value == value } ?: PROFILE_PERSONAL_DETAILS_OVERVIEW
    }
}
