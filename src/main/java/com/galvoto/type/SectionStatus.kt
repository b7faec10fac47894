package com.galvoto.type

import com.apollographql.apollo3.api.EnumType

/**
 * Status of a section.
 */
enum class SectionStatus(val rawValue: String) {
  /**
   * Represents a completed section.
   */
  COMPLETED("COMPLETED"),

  /**
   * Represents a pending section.
   */
  PENDING("PENDING"),

  /**
   * Represents a skipped section.
   */
  SKIPPED("SKIPPED"),

  /**
   * Used when the raw value is not one of the known values.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists only the three schema values; UNKNOWN__ is left out, matching knownValues().
     */
    val type: EnumType = EnumType(
      name = "SectionStatus",
      values = listOf("COMPLETED", "PENDING", "SKIPPED")
    )

    /**
     * Exact, case-sensitive match on rawValue; any unrecognized string returns UNKNOWN__ instead
     * of throwing.
     */
    fun safeValueOf(rawValue: String): SectionStatus {
      return values().firstOrNull {
        it.rawValue == rawValue
      } ?: UNKNOWN__
    }

    fun knownValues(): Array<SectionStatus> = arrayOf(
      COMPLETED,
      PENDING,
      SKIPPED
    )
  }
}
