/*
 * Enum for account status strings, where UNKNOWN is a real schema value and UNKNOWN__ is the
 * fallback for unlisted strings.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.EnumType

enum class AccountStatus(val rawValue: String) {
    ACTIVE("ACTIVE"),
    BLOCKED("BLOCKED"),
    CLOSED("CLOSED"),
    DELETED("DELETED"),
    UNKNOWN("UNKNOWN"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
                name = "AccountStatus",
                values = listOf("ACTIVE", "BLOCKED", "CLOSED", "DELETED", "UNKNOWN")
        )

        /**
         * Any string outside the five schema values, for example "SUSPENDED", resolves to
         * UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): AccountStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__

        fun knownValues(): Array<AccountStatus> = arrayOf(ACTIVE,BLOCKED,CLOSED,DELETED,UNKNOWN)
    }
}
