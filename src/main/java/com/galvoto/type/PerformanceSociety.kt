package com.galvoto.type

import com.apollographql.apollo3.api.EnumType

enum class PerformanceSociety(
  val rawValue: String,
) {
  ASCAP("ASCAP"),

  BMI("BMI"),

  SESAC("SESAC"),

  SOCAN("SOCAN"),

  PRS("PRS"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("PerformanceSociety", listOf("ASCAP", "BMI", "SESAC", "SOCAN", "PRS"))

    /**
     * Returns the [PerformanceSociety] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]
     */
    fun safeValueOf(rawValue: String): PerformanceSociety = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
