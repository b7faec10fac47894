/*
 * Maps OfferStatus server strings to constants holding their wire string. The schema type and
 * knownValues list five statuses, and UNKNOWN__ is the fallback for anything else.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.EnumType

enum class OfferStatus(val rawValue: String) {
  ACTIVE("ACTIVE"),

  ARCHIVED("ARCHIVED"),

  DRAFT("DRAFT"),

  EXPIRED("EXPIRED"),

  SCHEDULED("SCHEDULED"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
        "OfferStatus",
        listOf(
                "ACTIVE",
                "ARCHIVED",
                "DRAFT",
                "EXPIRED",
                "SCHEDULED"
            )
    )

    /**
     * Searches every constant by rawValue, so "DRAFT" gives DRAFT. An empty or unlisted string
     * gives UNKNOWN__ rather than an exception.
     */
    fun safeValueOf(rawValue: String): OfferStatus = values().find { it.rawValue == rawValue
        } ?: UNKNOWN__

    fun knownValues(): Array<OfferStatus> = arrayOf(
        ACTIVE,
            ARCHIVED,
            DRAFT,
            EXPIRED,
            SCHEDULED
        )
  }
}
