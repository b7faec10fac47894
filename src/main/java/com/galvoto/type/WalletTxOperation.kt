package com.galvoto.type

import com.apollographql.apollo3.api.EnumType

enum class WalletTxOperation(
  val rawValue: String,
) {
  CREDIT("CREDIT"),

  DEBIT("DEBIT"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("WalletTxOperation", listOf("CREDIT", "DEBIT"))

    /**
     * Returns the [WalletTxOperation] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]
     */
    fun safeValueOf(rawValue: String): WalletTxOperation = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
