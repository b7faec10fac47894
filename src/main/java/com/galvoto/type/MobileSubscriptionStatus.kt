/*
 * Mirrors the MobileSubscriptionStatus GraphQL enum, each constant keeping its wire string in
 * rawValue. The schema type and knownValues cover the eight server values, and UNKNOWN__ is the
 * client-side fallback that safeValueOf returns.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.EnumType

enum class MobileSubscriptionStatus(val rawValue: String) {
  CANCELLED("CANCELLED"),

  CANCELLED_WITH_BALANCE("CANCELLED_WITH_BALANCE"),

  EXPIRED("EXPIRED"),

  EXPIRED_AND_IN_GRACE_PERIOD("EXPIRED_AND_IN_GRACE_PERIOD"),

  NEW("NEW"),

  SUBSCRIBED("SUBSCRIBED"),

  SUBSCRIBED_IN_TRIAL_PERIOD("SUBSCRIBED_IN_TRIAL_PERIOD"),

  /**
   * UNKNOWN is a real server value, separate from the UNKNOWN__ fallback, so
   * safeValueOf("UNKNOWN") returns UNKNOWN.
   */
  UNKNOWN("UNKNOWN"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
        "MobileSubscriptionStatus",
        listOf(
                "CANCELLED",
                "CANCELLED_WITH_BALANCE",
                "EXPIRED",
                "EXPIRED_AND_IN_GRACE_PERIOD",
                "NEW",
                "SUBSCRIBED",
                "SUBSCRIBED_IN_TRIAL_PERIOD",
                "UNKNOWN"
            )
    )

    /**
     * Unlike valueOf, this never throws: "EXPIRED" gives EXPIRED, while "expired" or any unlisted
     * string gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): MobileSubscriptionStatus = values().find { it.rawValue == rawValue
        } ?: UNKNOWN__

    fun knownValues(): Array<MobileSubscriptionStatus> = arrayOf(
        CANCELLED,
            CANCELLED_WITH_BALANCE,
            EXPIRED,
            EXPIRED_AND_IN_GRACE_PERIOD,
            NEW,
            SUBSCRIBED,
            SUBSCRIBED_IN_TRIAL_PERIOD,
            UNKNOWN
        )
  }
}
