package com.galvoto.models.publishing

/**
 * Step of the publishing onboarding the user is at.
 */
enum class PublishingOnBoardingStep {
    NOT_STARTED,
    STEP_1,
    STEP_2,
    STEP_3,
    STEP_4,
    STEP_5,
    STEP_6,
    COMPLETE;

    companion object {
        /**
         * By name, ignoring case; NOT_STARTED for anything else.
         */
        fun initWith(value: String?): PublishingOnBoardingStep = values().firstOrNull { it.name.equals(value, ignoreCase = true) } ?: NOT_STARTED
    }
}
