package com.galvoto.type

import com.apollographql.apollo3.api.EnumType

enum class TxTarget(
  val rawValue: String,
) {
  WALLET("WALLET"),

  BANK_ACCOUNT("BANK_ACCOUNT"),

  PAYPAL("PAYPAL"),

  STRIPE("STRIPE"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("TxTarget", listOf("WALLET", "BANK_ACCOUNT", "PAYPAL", "STRIPE"))

    /**
     * Returns the [TxTarget] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]
     */
    fun safeValueOf(rawValue: String): TxTarget = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
