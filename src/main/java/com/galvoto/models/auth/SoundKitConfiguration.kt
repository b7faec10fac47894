/*
 * Carries a single boolean, false by default, for the discount eligibility setting.
 */
package com.galvoto.models.auth

class SoundKitConfiguration(
        val eligibleForProKitDiscount: Boolean = false
)
