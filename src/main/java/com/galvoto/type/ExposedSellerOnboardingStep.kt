package com.galvoto.type

import com.apollographql.apollo3.api.EnumType

/**
 * safeValueOf matches rawValue exactly and case-sensitively, so each string must equal the
 * schema's spelling.
 */
enum class ExposedSellerOnboardingStep(
  val rawValue: String
) {
  BILLING_OVERVIEW("BILLING_OVERVIEW"),

  PAYMENT_METHODS_CONNECT_OVERVIEW("PAYMENT_METHODS_CONNECT_OVERVIEW"),

  PROFILE_PERSONAL_DETAILS_OVERVIEW("PROFILE_PERSONAL_DETAILS_OVERVIEW"),

  PROFILE_SOCIAL_DETAILS_OVERVIEW("PROFILE_SOCIAL_DETAILS_OVERVIEW"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * UNKNOWN__ is left out here because it is only a client-side fallback. This list and
     * knownValues() must change together with the entries.
     */
    val type: EnumType = EnumType(
      name = "ExposedSellerOnboardingStep",
      values = listOf(
        "BILLING_OVERVIEW",
        "PAYMENT_METHODS_CONNECT_OVERVIEW",
        "PROFILE_PERSONAL_DETAILS_OVERVIEW",
        "PROFILE_SOCIAL_DETAILS_OVERVIEW"
      )
    )

    /**
     * Safely create an instance of [ExposedSellerOnboardingStep] from a raw value.
     * unknown values will be returned as [ExposedSellerOnboardingStep.UNKNOWN__]
     * instead of crashing.
     */
    fun safeValueOf(rawValue: String): ExposedSellerOnboardingStep = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Return an array of all the known values.
     * The [UNKNOWN__] value isn't part of the returned values.
     */
    fun knownValues(): Array<ExposedSellerOnboardingStep> = arrayOf(BILLING_OVERVIEW, PAYMENT_METHODS_CONNECT_OVERVIEW, PROFILE_PERSONAL_DETAILS_OVERVIEW, PROFILE_SOCIAL_DETAILS_OVERVIEW)
  }
}
