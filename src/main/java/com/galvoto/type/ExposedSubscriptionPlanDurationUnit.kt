package com.galvoto.type

import com.apollographql.apollo3.api.EnumType

/**
 * Matching is exact, so safeValueOf("month") returns UNKNOWN__, not MONTH. Any unit other than
 * these two is also mapped to UNKNOWN__.
 */
enum class ExposedSubscriptionPlanDurationUnit(
  val rawValue: String
) {
  MONTH("MONTH"),

  YEAR("YEAR"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "ExposedSubscriptionPlanDurationUnit",
      values = listOf(
        "MONTH",
        "YEAR"
      )
    )

    /**
     * Safely create an instance of [ExposedSubscriptionPlanDurationUnit] from a raw value.
     * unknown values will be returned as [ExposedSubscriptionPlanDurationUnit.UNKNOWN__]
     * instead of crashing.
     */
    fun safeValueOf(rawValue: String): ExposedSubscriptionPlanDurationUnit = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Return an array of all the known values.
     * The [UNKNOWN__] value isn't part of the returned values.
     */
    fun knownValues(): Array<ExposedSubscriptionPlanDurationUnit> = arrayOf(MONTH, YEAR)
  }
}
