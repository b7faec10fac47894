/*
 * Maps the GraphQL enum ProrationStrategy onto Kotlin constants, with a fallback constant for raw
 * strings the client does not recognise.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.EnumType

enum class ProrationStrategy(val rawValue: String) {
    DEFERRED(
        rawValue = "DEFERRED"
    ),
    IMMEDIATE_AND_CHARGE_PRORATED_PRICE(
        rawValue = "IMMEDIATE_AND_CHARGE_PRORATED_PRICE"
    ),
    UNKNOWN__(
        rawValue = "UNKNOWN__"
    );

    companion object {
        val type: EnumType = EnumType(
            name = "ProrationStrategy",
            values = listOf("DEFERRED", "IMMEDIATE_AND_CHARGE_PRORATED_PRICE")
        )

        /**
         * Exact, case-sensitive match over every constant, so "deferred" yields UNKNOWN__, and the
         * literal "UNKNOWN__" also matches its own constant.
         */
        fun safeValueOf(rawValue: String): ProrationStrategy = values().find { it.rawValue == rawValue }
            ?: UNKNOWN__

        fun knownValues(): Array<ProrationStrategy> = arrayOf(
            ProrationStrategy.DEFERRED,
            ProrationStrategy.IMMEDIATE_AND_CHARGE_PRORATED_PRICE,
        )
    }
}
