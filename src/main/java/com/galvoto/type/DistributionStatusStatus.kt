/*
 * Converts the eleven raw status strings of the DistributionStatusStatus GraphQL enum to Kotlin
 * constants and back through rawValue; any other string becomes UNKNOWN__.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.EnumType

enum class DistributionStatusStatus(val rawValue: String) {
  ASSET_MISSING("ASSET_MISSING"),
  AWAITING("AWAITING"),
  BLOCKED("BLOCKED"),
  CANCELLED("CANCELLED"),
  FAILURE("FAILURE"),
  NOT_AVAILABLE("NOT_AVAILABLE"),
  PENDING("PENDING"),
  REJECTED("REJECTED"),
  SUCCESS("SUCCESS"),
  TAKE_DOWN("TAKE_DOWN"),
  WORKING("WORKING"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    /**
     * The schema descriptor lists the eleven known strings in the same order as the constants and
     * omits UNKNOWN__.
     */
    val type: EnumType =
          EnumType(
          name = "DistributionStatusStatus",
          values = listOf("ASSET_MISSING", "AWAITING", "BLOCKED", "CANCELLED", "FAILURE", "NOT_AVAILABLE", "PENDING", "REJECTED", "SUCCESS", "TAKE_DOWN", "WORKING")
      )
    /**
     * Returns the first constant whose rawValue equals the input exactly, so "SUCCESS" gives
     * SUCCESS while "success" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): DistributionStatusStatus {
      for (value in values()) {
        if(value.rawValue == rawValue) return value
      }
      return UNKNOWN__
    }

    /**
     * Builds a new array on each call holding only the eleven known constants.
     */
    fun knownValues(): Array<DistributionStatusStatus> {
      return arrayOf(
          ASSET_MISSING,
          AWAITING,
          BLOCKED,
          CANCELLED,
          FAILURE,
          NOT_AVAILABLE,
          PENDING,
          REJECTED,
          SUCCESS,
          TAKE_DOWN,
          WORKING
          )
    }
  }
}
