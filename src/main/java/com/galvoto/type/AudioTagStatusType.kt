/*
 * Maps audio tag status strings to enum constants, returning UNKNOWN__ for any string outside the
 * seven known statuses.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.EnumType

/**
 * 	An enumeration of possible statuses for audio tags
 */
enum class AudioTagStatusType(
        val rawValue: String
) {
  ARCHIVED("ARCHIVED"),
  ATTACHING("ATTACHING"),
  CONVERTING("CONVERTING"),
  DRAFT("DRAFT"),
  PADDED("PADDED"),
  PUBLISHED("PUBLISHED"),
  SETTING_VOLUME("SETTING_VOLUME"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("AudioTagStatusType", listOf("ARCHIVED", "ATTACHING", "CONVERTING",
        "DRAFT", "PADDED", "PUBLISHED", "SETTING_VOLUME"))

    /**
     * Scans values(), which includes UNKNOWN__, so the literal string "UNKNOWN__" also maps to it;
     * matching is exact and case-sensitive, so "draft" yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): AudioTagStatusType {
      for (value in values()) {
        if (value.rawValue == rawValue) return value
      }
      return UNKNOWN__
    }

    fun knownValues(): Array<AudioTagStatusType> = arrayOf(
      ARCHIVED,
      ATTACHING,
      CONVERTING,
      DRAFT,
      PADDED,
      PUBLISHED,
      SETTING_VOLUME)
  }
}
