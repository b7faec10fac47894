/*
 * Maps raw invoice status strings to constants, with UNKNOWN__ catching any undeclared string;
 * type lists only the two known raw names.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.EnumType

enum class CampaignInvoiceStatus(
  val rawValue: String,
) {
  FAILED("FAILED"),
  PAID("PAID"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
          "CampaignInvoiceStatus",
          listOf(
            "FAILED",
            "PAID"
            )
          )

    /**
     * Searches values() one by one; any unmatched rawValue returns UNKNOWN__ instead of throwing,
     * as valueOf would.
     */
    fun safeValueOf(rawValue: String): CampaignInvoiceStatus {
      return values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }

    /**
     * Returns all enum values except UNKNOWN__
     */
    fun knownValues(): Array<CampaignInvoiceStatus> {
      return arrayOf(
        FAILED,
        PAID
      )
    }
  }
}
