package com.galvoto.type

import com.apollographql.apollo3.api.EnumType

enum class TermsAcceptanceType(
  val rawValue: String,
) {
  EXPLICIT("EXPLICIT"),

  IMPLICIT("IMPLICIT"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("TermsAcceptanceType", listOf("EXPLICIT", "IMPLICIT"))

    /**
     * Returns the [TermsAcceptanceType] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]
     */
    fun safeValueOf(rawValue: String): TermsAcceptanceType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
