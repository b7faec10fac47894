package com.galvoto.type

import com.apollographql.apollo3.api.EnumType

enum class MfaType(
  val rawValue: String,
) {
  NONE("NONE"),

  SMS("SMS"),

  VIRTUAL("VIRTUAL"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("MfaType", listOf("NONE", "SMS", "VIRTUAL"))

    /**
     * Returns the [MfaType] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]
     */
    fun safeValueOf(rawValue: String): MfaType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
