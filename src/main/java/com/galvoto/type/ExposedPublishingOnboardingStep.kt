/*
 * Turns onboarding step strings into enum constants, mapping any string outside the eight listed
 * values to UNKNOWN__ instead of failing.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.EnumType

enum class ExposedPublishingOnboardingStep(
  val rawValue: String,
) {
  /**
   * Constants are declared alphabetically, so COMPLETE has ordinal 0 and NOT_STARTED ordinal 1;
   * comparing ordinals does not follow step progress.
   */
  COMPLETE("COMPLETE"),
  NOT_STARTED("NOT_STARTED"),
  STEP_1("STEP_1"),
  STEP_2("STEP_2"),
  STEP_3("STEP_3"),
  STEP_4("STEP_4"),
  STEP_5("STEP_5"),
  STEP_6("STEP_6"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Holds the same eight raw values that knownValues returns; UNKNOWN__ is left out.
     */
    val type: EnumType = EnumType(
      name = "ExposedPublishingOnboardingStep",
      values = listOf(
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

    /**
     * Matches rawValue exactly and case-sensitively, so "step_1" returns UNKNOWN__ rather than
     * STEP_1, and no input throws.
     */
    fun safeValueOf(rawValue: String): ExposedPublishingOnboardingStep =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Returns all values except UNKNOWN__.
     */
    fun knownValues(): Array<ExposedPublishingOnboardingStep> = arrayOf(
      ExposedPublishingOnboardingStep.COMPLETE,
      ExposedPublishingOnboardingStep.NOT_STARTED,
      ExposedPublishingOnboardingStep.STEP_1,
      ExposedPublishingOnboardingStep.STEP_2,
      ExposedPublishingOnboardingStep.STEP_3,
      ExposedPublishingOnboardingStep.STEP_4,
      ExposedPublishingOnboardingStep.STEP_5,
      ExposedPublishingOnboardingStep.STEP_6
    )
  }
}
