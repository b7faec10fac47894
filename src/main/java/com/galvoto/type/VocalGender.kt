/*
 * Mirrors the GraphQL VocalGender enum; safeValueOf scans every constant for an equal rawValue,
 * while type and knownValues list only the four real genders, leaving out the UNKNOWN__ fallback.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.EnumType

/**
 * Vocal Gender enumeration
 *
 */
enum class VocalGender(val rawValue: String) {
  /**
   * Female.
   */
  FEMALE("FEMALE"),
  /**
   * Male.
   */
  MALE("MALE"),
  /**
   * Mixed.
   */
  MIXED("MIXED"),
  /**
   * None.
   */
  NONE("NONE"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): VocalGender {
      for (value in values()) {
        if (value.rawValue == rawValue) {
          return value
        }
      }
      // Reached for any unmatched string, for example "female", since comparison is
      // case-sensitive.
      return UNKNOWN__
    }

    val type: EnumType = EnumType(
        name = "VocalGender",
        values = listOf("FEMALE", "MALE", "MIXED", "NONE")
    )

    fun knownValues(): Array<VocalGender> {
      return arrayOf(
          FEMALE,
          MALE,
          MIXED,
          NONE
      )
    }
  }
}
