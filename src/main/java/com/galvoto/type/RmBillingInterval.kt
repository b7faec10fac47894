package com.galvoto.type

import com.apollographql.apollo3.api.EnumType

/**
 * Billing interval type
 */
enum class RmBillingInterval(
  val rawValue: String
) {
  /**
   * Subscription will be renewed each month
   */
  MONTHLY(rawValue = "MONTHLY"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__(rawValue = "UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "RmBillingInterval", values = listOf("MONTHLY")
      )

      /**
       * Any string other than exactly "MONTHLY" yields UNKNOWN__ instead of throwing.
       */
      fun safeValueOf(rawValue: String): RmBillingInterval = values().firstOrNull { it.rawValue == rawValue }
          ?: UNKNOWN__

      /**
       * Excludes UNKNOWN__; keep in step with values above.
       */
      fun knownValues(): Array<RmBillingInterval> = arrayOf(
        MONTHLY
        )
      }
    }
