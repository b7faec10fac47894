package com.galvoto.type

import com.apollographql.apollo3.api.EnumType

enum class WalletTxType(
  val rawValue: String,
) {
  BEATCOINS("BEATCOINS"),

  PROMO("PROMO"),

  REVENUE("REVENUE"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("WalletTxType", listOf("BEATCOINS", "PROMO", "REVENUE"))

    /**
     * Returns the [WalletTxType] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]
     */
    fun safeValueOf(rawValue: String): WalletTxType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
