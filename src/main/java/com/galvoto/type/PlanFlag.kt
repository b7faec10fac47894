package com.galvoto.type

import com.apollographql.apollo3.api.EnumType

enum class PlanFlag(val rawValue: String) {
    MORE_POPULAR(rawValue = "MORE_POPULAR"),
    NEW_PRICE(rawValue = "NEW_PRICE"),
    OFF_25(rawValue = "OFF_25"),
    ONLY_YEARLY(rawValue = "ONLY_YEARLY"),
    /**
     * Left out of type and knownValues.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            name = "PlanFlag",
            values = listOf("MORE_POPULAR", "NEW_PRICE", "OFF_25", "ONLY_YEARLY")
        )

        /** Returns the constant with the given raw value, or [UNKNOWN__] when none matches. */
        fun safeValueOf(rawValue: String): PlanFlag {
            // Unrecognised or differently cased input such as "off_25" maps to UNKNOWN__ instead
            // of throwing.
            return values()
                .firstOrNull { it.rawValue == rawValue }
                ?: UNKNOWN__
        }

        /** All constants except [UNKNOWN__]. */
        fun knownValues(): Array<PlanFlag> = arrayOf(MORE_POPULAR, NEW_PRICE, OFF_25, ONLY_YEARLY)
    }
}
