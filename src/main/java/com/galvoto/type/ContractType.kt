package com.galvoto.type

import com.apollographql.apollo3.api.EnumType

enum class ContractType(
  val rawValue: String,
) {
  ALBUM("ALBUM"),

  SERVICE("SERVICE"),

  SOUNDKIT("SOUNDKIT"),

  TRACK("TRACK"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("ContractType", listOf("ALBUM", "SERVICE", "SOUNDKIT", "TRACK"))

    /**
     * Returns the [ContractType] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]
     */
    fun safeValueOf(rawValue: String): ContractType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
