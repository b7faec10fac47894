package com.galvoto.type

import com.apollographql.apollo3.api.EnumType

enum class AccountPaymentVatSetting(
  val rawValue: String,
) {
  EXCLUDED("EXCLUDED"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("AccountPaymentVatSetting", listOf("EXCLUDED"))

    /**
     * Returns the [AccountPaymentVatSetting] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]
     */
    fun safeValueOf(rawValue: String): AccountPaymentVatSetting = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
