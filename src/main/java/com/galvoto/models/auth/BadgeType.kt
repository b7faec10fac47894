package com.galvoto.models.auth

/**
 * Badges shown on a profile.
 */
enum class BadgeType {
    PREMIUM,
    REPORTED,
    VERIFIED,
    BUSINESS
}
