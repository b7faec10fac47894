/*
 * Maps the PaymentAccount GraphQL enum to Kotlin constants. The schema EnumType and knownValues
 * list three values and leave out UNKNOWN__.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.EnumType

enum class PaymentAccount(val rawValue: String) {
  GALVOTO_PAY("GALVOTO_PAY"),
  PAYPAL("PAYPAL"),
  STRIPE("STRIPE"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("PaymentAccount", listOf("GALVOTO_PAY", "PAYPAL", "STRIPE"))

    fun knownValues(): kotlin.Array<PaymentAccount> = kotlin.arrayOf<PaymentAccount>(
        GALVOTO_PAY, PAYPAL, STRIPE)

    /**
     * Scans every constant, UNKNOWN__ included, so any raw string that matches none of them, such
     * as "BANK", returns UNKNOWN__ and does not throw.
     */
    fun safeValueOf(rawValue: String): PaymentAccount = values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
