/*
 * Maps ContentIdDspStatus raw strings to enum constants, and UNKNOWN__ catches any string outside
 * the seven listed statuses.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.EnumType

enum class ContentIdDspStatus(val rawValue: String) {
  PROCESSING("PROCESSING"),

  PUBLISHED("PUBLISHED"),

  REJECTED("REJECTED"),

  SELECTED("SELECTED"),

  TAKEN_DOWN("TAKEN_DOWN"),

  TAKING_DOWN("TAKING_DOWN"),

  UNDER_REVIEW("UNDER_REVIEW"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * This list and knownValues() both cover only the seven real statuses and leave out UNKNOWN__.
     */
    val type: EnumType = EnumType("ContentIdDspStatus", listOf("PROCESSING", "PUBLISHED", "REJECTED", "SELECTED", "TAKEN_DOWN", "TAKING_DOWN", "UNDER_REVIEW"))

    /**
     * Does a case-sensitive scan of all constants, so "ARCHIVED" or "published" yields UNKNOWN__
     * instead of throwing.
     */
    fun safeValueOf(rawValue: String): ContentIdDspStatus = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<ContentIdDspStatus> = arrayOf(
      PROCESSING,
      PUBLISHED,
      REJECTED,
      SELECTED,
      TAKEN_DOWN,
      TAKING_DOWN,
      UNDER_REVIEW,
    )
  }
}
