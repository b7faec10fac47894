/*
 * Maps FeatureStatus strings to Kotlin constants and back through rawValue. Any string that
 * matches no constant falls back to UNKNOWN__.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.EnumType

enum class FeatureStatus(val rawValue: String) {
    COMPLETE("COMPLETE"),
    NOT_AVAILABLE("NOT_AVAILABLE"),
    ONBOARDING("ONBOARDING"),
    ONBOARDING_INCOMPLETE("ONBOARDING_INCOMPLETE"),
    ONLY_UPDATE("ONLY_UPDATE"),
    TERMINATED("TERMINATED"),
    /**
     * An enum value that is not part of the defined enum values.
     */
    UNKNOWN__("UNKNOWN__")
    ;

    companion object {
        /**
         * Lists six names and leaves out UNKNOWN__, so the descriptor holds only the defined
         * values. Keep it in step with knownValues.
         */
        val type: EnumType = EnumType(
            "FeatureStatus",
            listOf(
                "COMPLETE",
                "NOT_AVAILABLE",
                "ONBOARDING",
                "ONBOARDING_INCOMPLETE",
                "ONLY_UPDATE",
                "TERMINATED",
            )
        )

        fun knownValues(): Array<FeatureStatus> {
            return arrayOf(
                COMPLETE,
                NOT_AVAILABLE,
                ONBOARDING,
                ONBOARDING_INCOMPLETE,
                ONLY_UPDATE,
                TERMINATED,
            )
        }

        /**
         * Scans every constant and compares strings exactly. For example, "complete" matches
         * nothing because of case and returns UNKNOWN__, while "UNKNOWN__" matches that constant
         * directly.
         */
        fun safeValueOf(rawValue: String): FeatureStatus {
            return values().firstOrNull {
                it.rawValue == rawValue
            } ?: UNKNOWN__
        }
    }
}
