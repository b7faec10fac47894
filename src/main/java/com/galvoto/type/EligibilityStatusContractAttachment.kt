/*
 * Maps the three eligibility states of the EligibilityStatusContractAttachment GraphQL enum
 * between raw strings and Kotlin constants.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.EnumType

enum class EligibilityStatusContractAttachment(val rawValue: String) {
  NO("NO"),
  PREVIOUSLY_YES("PREVIOUSLY_YES"),
  YES("YES"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    val type: EnumType =
          EnumType(
          name = "EligibilityStatusContractAttachment",
          values = listOf("NO", "PREVIOUSLY_YES", "YES")
      )
    /**
     * Lookup is exact and case-sensitive: "PREVIOUSLY_YES" matches, while "previously_yes" or "YES
     * " with a trailing space give UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): EligibilityStatusContractAttachment {
      for (value in values()) {
        if(value.rawValue == rawValue) return value
      }
      return UNKNOWN__
    }

    /**
     * Unlike values(), this excludes UNKNOWN__.
     */
    fun knownValues(): Array<EligibilityStatusContractAttachment> {
      return arrayOf(
          NO,
          PREVIOUSLY_YES,
          YES
          )
    }
  }
}
