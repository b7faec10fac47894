/*
 * Maps the five energy levels of the Energy GraphQL enum between raw strings and Kotlin constants,
 * with UNKNOWN__ for unmatched input.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.EnumType

/**
 * Constants are declared alphabetically, so ordinal order and compareTo put HIGH before LOW and do
 * not follow the level's intensity.
 */
enum class Energy(val rawValue: String) {
  HIGH("HIGH"),
  LOW("LOW"),
  MEDIUM("MEDIUM"),
  VERY_HIGH("VERY_HIGH"),
  VERY_LOW("VERY_LOW"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    val type: EnumType =
          EnumType(
          name = "Energy",
          values = listOf("HIGH", "LOW", "MEDIUM", "VERY_HIGH", "VERY_LOW")
      )
    /**
     * An unmatched string such as "NONE" returns UNKNOWN__ rather than throwing.
     */
    fun safeValueOf(rawValue: String): Energy {
      for (value in values()) {
        if(value.rawValue == rawValue) return value
      }
      return UNKNOWN__
    }

    fun knownValues(): Array<Energy> {
      return arrayOf(
          HIGH,
          LOW,
          MEDIUM,
          VERY_HIGH,
          VERY_LOW
          )
    }
  }
}
