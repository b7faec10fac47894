/*
 * Mirrors the GraphQL VocalPresence enum, translating wire strings to constants through rawValue;
 * decoding never fails, because unmatched strings map to UNKNOWN__, which type and knownValues
 * omit.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.EnumType

/**
 * Vocal Presence enumeration
 *
 */
enum class VocalPresence(val rawValue: String) {
  /**
   * High.
   */
  HIGH("HIGH"),
  /**
   * Low.
   */
  LOW("LOW"),
  /**
   * Medium.
   */
  MEDIUM("MEDIUM"),
  /**
   * None.
   */
  NONE("NONE"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): VocalPresence {
      for (value in values()) {
        if (value.rawValue == rawValue) {
          return value
        }
      }
      // The string "UNKNOWN__" itself already matches the sentinel inside the loop, so both paths
      // end at the same constant.
      return UNKNOWN__
    }

    val type: EnumType = EnumType(
        name = "VocalPresence",
        values = listOf("HIGH", "LOW", "MEDIUM", "NONE")
    )

    fun knownValues(): Array<VocalPresence> {
      return arrayOf(
          HIGH,
          LOW,
          MEDIUM,
          NONE
      )
    }
  }
}
