/*
 * Mirrors the GraphQL enum PublishingStatus with fifteen schema states plus UNKNOWN__. Raw strings
 * are turned into constants through safeValueOf, while type and knownValues describe only the
 * fifteen schema states.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.EnumType

/**
 * Each rawValue equals its constant's name, and parsing compares against rawValue, so renaming a
 * constant without changing its rawValue keeps the string it matches unchanged.
 */
enum class PublishingStatus(val rawValue: String) {
    ARCHIVED(
        rawValue = "ARCHIVED"
    ),
    DEAL_REJECTED_AT_PARTNER(
        rawValue = "DEAL_REJECTED_AT_PARTNER"
    ),
    DEAL_UNDER_REVIEW(
        rawValue = "DEAL_UNDER_REVIEW"
    ),
    DEAL_UNDER_REVIEW_AT_PARTNER(
        rawValue = "DEAL_UNDER_REVIEW_AT_PARTNER"
    ),
    DRAFT(
        rawValue = "DRAFT"
    ),
    ID_UNDER_REVIEW(
        rawValue = "ID_UNDER_REVIEW"
    ),
    INCOMPLETE(
        rawValue = "INCOMPLETE"
    ),
    PROCESSING(
        rawValue = "PROCESSING"
    ),
    PUBLISHED(
        rawValue = "PUBLISHED"
    ),
    REJECTED(
        rawValue = "REJECTED"
    ),
    TERMINATED(
        rawValue = "TERMINATED"
    ),
    TERMINATED_PROCESSING(
        rawValue = "TERMINATED_PROCESSING"
    ),
    TERMINATED_REJECTED(
        rawValue = "TERMINATED_REJECTED"
    ),
    TERMINATION_STARTED(
        rawValue = "TERMINATION_STARTED"
    ),
    UNDER_REVIEW(
        rawValue = "UNDER_REVIEW"
    ),
    /**
     * UNKNOWN__ is the catch-all; it is absent from type.values and knownValues, so code iterating
     * the known states never sees it.
     */
    UNKNOWN__(
        rawValue = "UNKNOWN__"
    );

    companion object {
        /**
         * Holds the same fifteen strings as the rawValues above, in alphabetical order; a new
         * constant needs its string added here and in knownValues to appear in both.
         */
        val type: EnumType = EnumType(
            name = "PublishingStatus",
            values = listOf("ARCHIVED", "DEAL_REJECTED_AT_PARTNER", "DEAL_UNDER_REVIEW",
                    "DEAL_UNDER_REVIEW_AT_PARTNER", "DRAFT", "ID_UNDER_REVIEW", "INCOMPLETE",
                    "PROCESSING", "PUBLISHED", "REJECTED", "TERMINATED", "TERMINATED_PROCESSING",
                    "TERMINATED_REJECTED", "TERMINATION_STARTED", "UNDER_REVIEW")
        )

        /**
         * Linear scan of all sixteen constants: "PUBLISHED" gives PUBLISHED, while an unlisted
         * state such as "PAUSED" gives UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): PublishingStatus = values().find { it.rawValue == rawValue }
            ?: UNKNOWN__

        fun knownValues(): Array<PublishingStatus> = arrayOf(
            PublishingStatus.ARCHIVED,
            PublishingStatus.DEAL_REJECTED_AT_PARTNER,
            PublishingStatus.DEAL_UNDER_REVIEW,
            PublishingStatus.DEAL_UNDER_REVIEW_AT_PARTNER,
            PublishingStatus.DRAFT,
            PublishingStatus.ID_UNDER_REVIEW,
            PublishingStatus.INCOMPLETE,
            PublishingStatus.PROCESSING,
            PublishingStatus.PUBLISHED,
            PublishingStatus.REJECTED,
            PublishingStatus.TERMINATED,
            PublishingStatus.TERMINATED_PROCESSING,
            PublishingStatus.TERMINATED_REJECTED,
            PublishingStatus.TERMINATION_STARTED,
            PublishingStatus.UNDER_REVIEW,
        )
    }
}
