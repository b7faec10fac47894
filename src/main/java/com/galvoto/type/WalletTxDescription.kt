/*
 * Maps the GraphQL enum WalletTxDescription onto a Kotlin enum, keeping each constant's wire
 * string in rawValue and adding UNKNOWN__ for strings not listed here.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.EnumType

enum class WalletTxDescription(
  val rawValue: String,
) {
  GALVOTO_PURCHASE("GALVOTO_PURCHASE"),
  BEAT_ID("BEAT_ID"),
  CHARGEBACK("CHARGEBACK"),
  CONTENT_ID("CONTENT_ID"),
  CREDIT("CREDIT"),
  DISTRIBUTION("DISTRIBUTION"),
  GIFT("GIFT"),
  INVOICE("INVOICE"),
  MARKETPLACE_PROMO("MARKETPLACE_PROMO"),
  MARKETPLACE_PURCHASE("MARKETPLACE_PURCHASE"),
  OTHER("OTHER"),
  OVERDRAFT("OVERDRAFT"),
  PROMOTES("PROMOTES"),
  PUBLISHING("PUBLISHING"),
  REFUND("REFUND"),
  REVERT("REVERT"),
  WITHDRAW("WITHDRAW"),
  /**
   * Fallback for unknown values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Lists the seventeen known wire names in declaration order; UNKNOWN__ is not among them.
     */
    val type = EnumType("WalletTxDescription", listOf("GALVOTO_PURCHASE",
        "BEAT_ID", "CHARGEBACK", "CONTENT_ID", "CREDIT", "DISTRIBUTION", "GIFT", "INVOICE",
        "MARKETPLACE_PROMO", "MARKETPLACE_PURCHASE", "OTHER", "OVERDRAFT", "PROMOTES", "PUBLISHING",
        "REFUND", "REVERT", "WITHDRAW"))

    /**
     * Linear scan with an exact, case-sensitive match: "refund" or any unlisted server value
     * returns UNKNOWN__ instead of throwing as valueOf would.
     */
    fun safeValueOf(rawValue: String): WalletTxDescription = values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__

    /**
     * Same seventeen constants as the type list, without UNKNOWN__, so a new value must be added
     * in both places.
     */
    fun knownValues(): Array<WalletTxDescription> = arrayOf(
        GALVOTO_PURCHASE,
        BEAT_ID,
        CHARGEBACK,
        CONTENT_ID,
        CREDIT,
        DISTRIBUTION,
        GIFT,
        INVOICE,
        MARKETPLACE_PROMO,
        MARKETPLACE_PURCHASE,
        OTHER,
        OVERDRAFT,
        PROMOTES,
        PUBLISHING,
        REFUND,
        REVERT,
        WITHDRAW,
    )
  }
}
