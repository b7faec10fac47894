/*
 * Maps account role strings from the GraphQL schema onto enum constants; UNKNOWN__ serves only as
 * a fallback, so the schema descriptor and knownValues both leave it out.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.EnumType

enum class AccountRole(val rawValue: String) {
    ADMIN("ADMIN"),
    AGENT("AGENT"),
    DISTRIBUTION_AGENT("DISTRIBUTION_AGENT"),
    MARKETING("MARKETING"),
    PLAYLISTER("PLAYLISTER"),
    PUBLISHING_AGENT("PUBLISHING_AGENT"),
    SUPPORT("SUPPORT"),
    USER("USER"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
                name = "AccountRole",
                values = listOf("ADMIN", "AGENT", "DISTRIBUTION_AGENT", "MARKETING", "PLAYLISTER", "PUBLISHING_AGENT", "SUPPORT", "USER")
        )

        /**
         * Scans every constant in turn, so an unlisted string such as "OWNER" returns UNKNOWN__
         * instead of throwing.
         */
        fun safeValueOf(rawValue: String): AccountRole = values().find { it.rawValue == rawValue } ?: UNKNOWN__

        fun knownValues(): Array<AccountRole> = arrayOf(ADMIN,AGENT,DISTRIBUTION_AGENT,MARKETING,PLAYLISTER,PUBLISHING_AGENT,SUPPORT,USER)
    }
}
