package com.galvoto.type

import com.apollographql.apollo3.api.EnumType

enum class SubscriptionPlan(
  val rawValue: String,
) {
  FREE("FREE"),

  GROWTH("GROWTH"),

  PRO("PRO"),

  UNLIMITED("UNLIMITED"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("SubscriptionPlan", listOf("FREE", "GROWTH", "PRO", "UNLIMITED"))

    /**
     * Returns the [SubscriptionPlan] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]
     */
    fun safeValueOf(rawValue: String): SubscriptionPlan = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
