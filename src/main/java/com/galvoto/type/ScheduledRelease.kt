/*
 * Turns server strings for the GraphQL ScheduledRelease enum into constants, falling back to
 * UNKNOWN__ for unrecognized ones.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.EnumType

/**
 * Scheduled release
 */
enum class ScheduledRelease(val rawValue: String) {
  A_MONTH_LATER("A_MONTH_LATER"),
  DAY_AFTER_TOMORROW("DAY_AFTER_TOMORROW"),
  IMMEDIATELY("IMMEDIATELY"),
  ONE_WEEK_LATER("ONE_WEEK_LATER"),
  TOMORROW("TOMORROW"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("ScheduledRelease", listOf("A_MONTH_LATER",
        "DAY_AFTER_TOMORROW", "IMMEDIATELY", "ONE_WEEK_LATER", "TOMORROW"))

    /**
     * Matching is exact and case-sensitive, so "tomorrow" maps to UNKNOWN__ rather than TOMORROW.
     */
    fun safeValueOf(rawValue: String): ScheduledRelease = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__

    /**
     * Lists only the five server-defined values, leaving out UNKNOWN__.
     */
    fun knownValues(): Array<ScheduledRelease> = arrayOf(
      A_MONTH_LATER,
      DAY_AFTER_TOMORROW,
      IMMEDIATELY,
      ONE_WEEK_LATER,
      TOMORROW
    )
  }
}
