/*
 * Maps track preference status strings to enum constants, and falls back to UNKNOWN__ for any
 * string it does not recognise.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.EnumType

/**
 * Status of Track Preferences.
 */
enum class TrackPreferenceStatus(
  val rawValue: String
) {
  CONTENT_ID("CONTENT_ID"),
  DONE("DONE"),
  METADATA("METADATA"),
  NONE("NONE"),
  PRICING("PRICING"),
  VOICE_TAG("VOICE_TAG"),
  /**
   * Catch-all constant, left out of both type and knownValues.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "TrackPreferenceStatus",
      listOf(
        "CONTENT_ID",
        "DONE",
        "METADATA",
        "NONE",
        "PRICING",
        "VOICE_TAG"
      )
    )

    fun knownValues(): Array<TrackPreferenceStatus> = arrayOf(
      CONTENT_ID,
      DONE,
      METADATA,
      NONE,
      PRICING,
      VOICE_TAG
    )

    /**
     * Checks every constant's rawValue in order with a case-sensitive match, so "PRICING" returns
     * PRICING while "pricing" returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): TrackPreferenceStatus {
      values().forEach {
        if (it.rawValue == rawValue) return it
      }
      return UNKNOWN__
    }
  }
}
