package com.galvoto.type

import com.apollographql.apollo3.api.EnumType

enum class ContractStatus(
  val rawValue: String,
) {
  ARCHIVED("ARCHIVED"),

  DRAFT("DRAFT"),

  PUBLISHED("PUBLISHED"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("ContractStatus", listOf("ARCHIVED", "DRAFT", "PUBLISHED"))

    /**
     * Returns the [ContractStatus] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]
     */
    fun safeValueOf(rawValue: String): ContractStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
