/*
 * Maps ContentIdTrackStatus raw strings to enum constants, with ERROR in place of SELECTED and
 * UNKNOWN__ for any other string.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.EnumType

enum class ContentIdTrackStatus(val rawValue: String) {
  ERROR("ERROR"),

  PROCESSING("PROCESSING"),

  PUBLISHED("PUBLISHED"),

  REJECTED("REJECTED"),

  TAKEN_DOWN("TAKEN_DOWN"),

  TAKING_DOWN("TAKING_DOWN"),

  UNDER_REVIEW("UNDER_REVIEW"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * This list and knownValues() both name only the seven real statuses, never UNKNOWN__.
     */
    val type: EnumType = EnumType("ContentIdTrackStatus", listOf("ERROR", "PROCESSING", "PUBLISHED", "REJECTED", "TAKEN_DOWN", "TAKING_DOWN", "UNDER_REVIEW"))

    /**
     * Uses an exact-match linear scan, so "ERROR" gives ERROR while "error" or an unlisted status
     * gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ContentIdTrackStatus = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<ContentIdTrackStatus> = arrayOf(
      ERROR,
      PROCESSING,
      PUBLISHED,
      REJECTED,
      TAKEN_DOWN,
      TAKING_DOWN,
      UNDER_REVIEW,
    )
  }
}
