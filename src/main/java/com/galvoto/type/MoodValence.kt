/*
 * Maps MoodValence server strings to constants, and rawValue keeps the wire string. The schema
 * type and knownValues list three values. UNKNOWN__ is left out of both and only serves as the
 * fallback.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.EnumType

enum class MoodValence(val rawValue: String) {
  NEGATIVE("NEGATIVE"),

  NEUTRAL("NEUTRAL"),

  POSITIVE("POSITIVE"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
        "MoodValence",
        listOf(
                "NEGATIVE",
                "NEUTRAL",
                "POSITIVE"
            )
    )

    /**
     * Exact, case-sensitive match, so "POSITIVE" gives POSITIVE and "positive" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): MoodValence = values().find { it.rawValue == rawValue
        } ?: UNKNOWN__

    fun knownValues(): Array<MoodValence> = arrayOf(
        NEGATIVE,
            NEUTRAL,
            POSITIVE
        )
  }
}
