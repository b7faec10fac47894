/*
 * Maps OnboardingStep server strings to constants holding their wire string. The schema type and
 * knownValues list the eight server values, and safeValueOf falls back to UNKNOWN__ for any other
 * string.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.EnumType

enum class OnboardingStep(val rawValue: String) {
  /**
   * Declaration order doesn't follow the onboarding flow. COMPLETE has ordinal 0, NOT_STARTED 1
   * and STEP_1 2, so comparing ordinals puts COMPLETE before STEP_1.
   */
  COMPLETE("COMPLETE"),

  NOT_STARTED("NOT_STARTED"),

  STEP_1("STEP_1"),

  STEP_2("STEP_2"),

  STEP_3("STEP_3"),

  STEP_4("STEP_4"),

  STEP_5("STEP_5"),

  STEP_6("STEP_6"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
        "OnboardingStep",
        listOf(
                "COMPLETE",
                "NOT_STARTED",
                "STEP_1",
                "STEP_2",
                "STEP_3",
                "STEP_4",
                "STEP_5",
                "STEP_6"
            )
    )

    fun safeValueOf(rawValue: String): OnboardingStep = values().find { it.rawValue == rawValue
        } ?: UNKNOWN__

    fun knownValues(): Array<OnboardingStep> = arrayOf(
        COMPLETE,
            NOT_STARTED,
            STEP_1,
            STEP_2,
            STEP_3,
            STEP_4,
            STEP_5,
            STEP_6
        )
  }
}
