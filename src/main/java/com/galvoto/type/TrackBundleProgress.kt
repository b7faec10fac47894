/*
 * Converts the server's progress strings for a track bundle into constants, falling back to
 * UNKNOWN__ for any unlisted string.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.EnumType

enum class TrackBundleProgress(val rawValue: String) {
  COMPLETE("COMPLETE"),
  ERROR("ERROR"),
  GENERATING_HLS("GENERATING_HLS"),
  GENERATING_MP3("GENERATING_MP3"),
  GENERATING_STREAM("GENERATING_STREAM"),
  PENDING("PENDING"),
  /**
   * Needed to provide backward compatibility in case an unknown enum value is passed from the
   * server
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The descriptor lists the six known values and excludes UNKNOWN__.
     */
    val type: EnumType = EnumType("TrackBundleProgress", listOf("COMPLETE", "ERROR",
        "GENERATING_HLS", "GENERATING_MP3", "GENERATING_STREAM", "PENDING"))
    /**
     * Uses an exact, case-sensitive match, so "complete" returns UNKNOWN__ rather than COMPLETE.
     */
    fun safeValueOf(rawValue: String): TrackBundleProgress = values().find { it.rawValue == rawValue
        } ?: UNKNOWN__

    /**
     * Returns a new array of the six known constants, without UNKNOWN__.
     */
    fun knownValues(): Array<TrackBundleProgress> = arrayOf(COMPLETE, ERROR, GENERATING_HLS,
        GENERATING_MP3, GENERATING_STREAM, PENDING)
  }
}
