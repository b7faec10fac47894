package com.galvoto.models.configuration

/**
 * Why publishing is not available to the user.
 */
enum class ExposedPublishingNoAccessReasonType {
    NOT_AVAILABLE_IN_TRIAL,
    ONLY_AVAILABLE_FOR_LOGGED_USERS,
    REQUIRES_SUBSCRIPTION
}
