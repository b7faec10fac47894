/*
 * Lists the listener onboarding steps, each carrying its name as a string, and turns a stored
 * string back into a step.
 */
package com.galvoto.onboarding.listener.models

enum class OnBoardingListenerState(val value: String) {
    GENRES_OVERVIEW("GENRES_OVERVIEW"),
    MUSICIANS_OVERVIEW("MUSICIANS_OVERVIEW"),
    TAGS_OVERVIEW("TAGS_OVERVIEW"),
    PROFILE_PERSONAL_DETAILS_OVERVIEW("PROFILE_PERSONAL_DETAILS_OVERVIEW"),
    PROFILE_SOCIAL_DETAILS_OVERVIEW("PROFILE_SOCIAL_DETAILS_OVERVIEW"),
    PROFILE_OVERVIEW("PROFILE_OVERVIEW");

    companion object {
        /**
         * Matching is exact and case-sensitive. The PROFILE_OVERVIEW string resolves to
         * PROFILE_PERSONAL_DETAILS_OVERVIEW, so PROFILE_OVERVIEW itself is never returned, and
         * null or unknown strings give null.
         */
        fun initWith(value: String?): OnBoardingListenerState? = when (value) {
            GENRES_OVERVIEW.value -> GENRES_OVERVIEW
            MUSICIANS_OVERVIEW.value -> MUSICIANS_OVERVIEW
            TAGS_OVERVIEW.value -> TAGS_OVERVIEW
            PROFILE_OVERVIEW.value,
            PROFILE_PERSONAL_DETAILS_OVERVIEW.value -> PROFILE_PERSONAL_DETAILS_OVERVIEW
            PROFILE_SOCIAL_DETAILS_OVERVIEW.value -> PROFILE_SOCIAL_DETAILS_OVERVIEW
            else -> null
        }
    }
}
