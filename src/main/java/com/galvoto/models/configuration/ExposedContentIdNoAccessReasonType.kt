package com.galvoto.models.configuration

/**
 * Why Content ID is not available to the user.
 */
enum class ExposedContentIdNoAccessReasonType {
    NOT_AVAILABLE_IN_TRIAL,
    ONLY_AVAILABLE_FOR_LOGGED_USERS,
    REQUIRES_SUBSCRIPTION
}
