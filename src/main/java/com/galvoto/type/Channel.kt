package com.galvoto.type

import com.apollographql.apollo3.api.EnumType

enum class Channel(
  val rawValue: String,
) {
  EMAIL("EMAIL"),

  PUSH("PUSH"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("Channel", listOf("EMAIL", "PUSH"))

    /**
     * Returns the [Channel] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]
     */
    fun safeValueOf(rawValue: String): Channel = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
