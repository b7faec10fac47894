package com.galvoto.type

import com.apollographql.apollo3.api.EnumType

enum class ReportCode(
  val rawValue: String,
) {
  SPAM("SPAM"),

  COPYRIGHT("COPYRIGHT"),

  OFFENSIVE("OFFENSIVE"),

  OTHER("OTHER"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("ReportCode", listOf("SPAM", "COPYRIGHT", "OFFENSIVE", "OTHER"))

    /**
     * Returns the [ReportCode] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]
     */
    fun safeValueOf(rawValue: String): ReportCode = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
