package com.galvoto.models.auth

/**
 * Badges shown on a profile.
 */
enum class BadgeType {
    PREMIUM,
    REPORTED,
    VERIFIED,
    BUSINESS;

    companion object {
        /**
         * By name, ignoring case; null for anything else.
         */
        fun initWithSafe(value: String?): BadgeType? = values().firstOrNull { it.name.equals(value, ignoreCase = true) }
    }
}
