/*
 * Maps raw internal-status strings to constants whose value equals their name.
 */
package com.galvoto.publishing.models

enum class PublishingTracksInternalStatus(val value: String) {
    APPROVED_PENDING_REGISTRATION("APPROVED_PENDING_REGISTRATION"),
    SUBMITTED_AWAITING_DATA("SUBMITTED_AWAITING_DATA"),
    WAITING_OWNERSHIP_EVIDENCE("WAITING_OWNERSHIP_EVIDENCE");

    companion object {
        /**
         * Matching is exact and case-sensitive. "SUBMITTED_AWAITING_DATA" yields
         * SUBMITTED_AWAITING_DATA, while null, "submitted_awaiting_data" or any other string
         * yields null.
         */
        fun initWith(statusValue: String?): PublishingTracksInternalStatus? = when(statusValue) {
            APPROVED_PENDING_REGISTRATION.value -> APPROVED_PENDING_REGISTRATION
            SUBMITTED_AWAITING_DATA.value -> SUBMITTED_AWAITING_DATA
            WAITING_OWNERSHIP_EVIDENCE.value -> WAITING_OWNERSHIP_EVIDENCE
            else -> null
        }
    }
}
