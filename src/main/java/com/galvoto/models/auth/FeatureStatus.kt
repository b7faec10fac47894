package com.galvoto.models.auth

/**
 * State of a feature (BeatID, distribution, publishing, Content ID) for the user.
 */
enum class FeatureStatus {
    COMPLETE,
    ONBOARDING,
    ONBOARDING_INCOMPLETE,
    ONLY_UPDATE,
    NOT_AVAILABLE,
    TERMINATED
}
