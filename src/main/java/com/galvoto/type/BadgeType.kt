package com.galvoto.type

import com.apollographql.apollo3.api.EnumType

enum class BadgeType(
  val rawValue: String,
) {
  BUSINESS("BUSINESS"),

  PREMIUM("PREMIUM"),

  REPORTED("REPORTED"),

  VERIFIED("VERIFIED"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("BadgeType", listOf("BUSINESS", "PREMIUM", "REPORTED", "VERIFIED"))

    /**
     * Returns the [BadgeType] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]
     */
    fun safeValueOf(rawValue: String): BadgeType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
