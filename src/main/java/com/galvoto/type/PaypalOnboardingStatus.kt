package com.galvoto.type

import com.apollographql.apollo3.api.EnumType

enum class PaypalOnboardingStatus(
  val rawValue: String,
) {
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("PaypalOnboardingStatus", listOf())

    /**
     * Returns the [PaypalOnboardingStatus] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]
     */
    fun safeValueOf(rawValue: String): PaypalOnboardingStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
