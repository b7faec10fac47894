/*
 * Enum for achievement type strings, holding the five schema values in the descriptor plus an
 * UNKNOWN__ fallback.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.EnumType

enum class AchievementType(val rawValue: String) {
    AWARD_NOMINEE("AWARD_NOMINEE"),
    AWARD_WINNER("AWARD_WINNER"),
    MILLION_STREAMS("MILLION_STREAMS"),
    PUBLISHING("PUBLISHING"),
    SUPPORTER("SUPPORTER"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
                name = "AchievementType",
                values = listOf("AWARD_NOMINEE", "AWARD_WINNER", "MILLION_STREAMS", "PUBLISHING", "SUPPORTER")
        )

        /**
         * Matches rawValue exactly and case-sensitively, so "award_winner" finds no constant and
         * returns UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): AchievementType = values().find { it.rawValue == rawValue } ?: UNKNOWN__

        /**
         * Leaves out UNKNOWN__ and lists only the five schema values.
         */
        fun knownValues(): Array<AchievementType> = arrayOf(AWARD_NOMINEE,AWARD_WINNER,MILLION_STREAMS,PUBLISHING,SUPPORTER)
    }
}
