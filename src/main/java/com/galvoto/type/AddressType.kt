package com.galvoto.type

import com.apollographql.apollo3.api.EnumType

enum class AddressType(
  val rawValue: String,
) {
  BILLING("BILLING"),

  SHIPPING("SHIPPING"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("AddressType", listOf("BILLING", "SHIPPING"))

    /**
     * Returns the [AddressType] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]
     */
    fun safeValueOf(rawValue: String): AddressType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
