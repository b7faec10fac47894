package com.galvoto.type

import com.apollographql.apollo3.api.EnumType

enum class AccountPaymentServiceFeeSetting(
  val rawValue: String,
) {
  EXCLUDED("EXCLUDED"),

  INCLUDED("INCLUDED"),

  PARTIAL("PARTIAL"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("AccountPaymentServiceFeeSetting", listOf("EXCLUDED", "INCLUDED", "PARTIAL"))

    /**
     * Returns the [AccountPaymentServiceFeeSetting] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]
     */
    fun safeValueOf(rawValue: String): AccountPaymentServiceFeeSetting = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
