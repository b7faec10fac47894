package com.galvoto.profile.account.verification.models

/**
 * Which identifier a verification code was sent to.
 */
enum class VerificationType {
    EMAIL,
    PHONE
}
