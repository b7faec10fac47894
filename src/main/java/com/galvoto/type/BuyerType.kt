package com.galvoto.type

import com.apollographql.apollo3.api.EnumType

enum class BuyerType(
  val rawValue: String,
) {
  BUSINESS("BUSINESS"),

  INDIVIDUAL("INDIVIDUAL"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("BuyerType", listOf("BUSINESS", "INDIVIDUAL"))

    /**
     * Returns the [BuyerType] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]
     */
    fun safeValueOf(rawValue: String): BuyerType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
