package com.galvoto.type

import com.apollographql.apollo3.api.EnumType

enum class ImpactStatus(
  val rawValue: String,
) {
  PROCESSING("PROCESSING"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("ImpactStatus", listOf("PROCESSING"))

    /**
     * Returns the [ImpactStatus] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]
     */
    fun safeValueOf(rawValue: String): ImpactStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
