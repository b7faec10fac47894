package com.galvoto.models.auth

/**
 * Second factor of the account's sign-in.
 */
enum class MFAType {
    NONE,
    SMS,
    VIRTUAL,
    UNKNOWN
}
