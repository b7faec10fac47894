/*
 * Maps the raw strings of the DistributionStatusRequestType GraphQL enum to Kotlin constants, with
 * UNKNOWN__ catching any string that matches no listed value.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.EnumType

enum class DistributionStatusRequestType(val rawValue: String) {
  PUBLISH("PUBLISH"),
  TAKEDOWN("TAKEDOWN"),
  VERIFY("VERIFY"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    val type: EnumType =
          EnumType(
          name = "DistributionStatusRequestType",
          values = listOf("PUBLISH", "TAKEDOWN", "VERIFY")
      )
    /**
     * Scans every constant with exact, case-sensitive matching, so "publish" or "ARCHIVE" returns
     * UNKNOWN__ instead of throwing as valueOf would.
     */
    fun safeValueOf(rawValue: String): DistributionStatusRequestType {
      for (value in values()) {
        if(value.rawValue == rawValue) return value
      }
      return UNKNOWN__
    }

    /**
     * Leaves out UNKNOWN__, matching the list in type.
     */
    fun knownValues(): Array<DistributionStatusRequestType> {
      return arrayOf(
          PUBLISH,
          TAKEDOWN,
          VERIFY
          )
    }
  }
}
