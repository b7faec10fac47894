package com.galvoto.type

import com.apollographql.apollo3.api.EnumType

enum class StatsTimeUnit(val rawValue: String) {
  DAY("DAY"),
  HOUR("HOUR"),
  MONTH("MONTH"),
  WEEK("WEEK"),
  /**
   * Needed to provide backward compatibility in case an unknown enum value is passed from the
   * server
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("StatsTimeUnit", listOf("DAY", "HOUR", "MONTH", "WEEK"))
    /**
     * Matching is exact and case-sensitive, so "day" or any unlisted string yields UNKNOWN__
     * instead of throwing.
     */
    fun safeValueOf(rawValue: String): StatsTimeUnit = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__

    fun knownValues(): Array<StatsTimeUnit> = arrayOf(DAY, HOUR, MONTH, WEEK)
  }
}
