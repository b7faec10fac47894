/*
 * Maps the raw strings of the DspInternalId GraphQL enum to its four known constants, falling back
 * to UNKNOWN__ for anything else.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.EnumType

enum class DspInternalId(val rawValue: String) {
  FB_AUDIO_LIBRARY("FB_AUDIO_LIBRARY"),
  META("META"),
  TIKTOK("TIKTOK"),
  YOUTUBE_CONTENT_ID("YOUTUBE_CONTENT_ID"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    val type: EnumType =
          EnumType(
          name = "DspInternalId",
          values = listOf("FB_AUDIO_LIBRARY", "META", "TIKTOK", "YOUTUBE_CONTENT_ID")
      )
    /**
     * Compares against every constant, UNKNOWN__ included, so passing "UNKNOWN__" itself also
     * returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): DspInternalId {
      for (value in values()) {
        if(value.rawValue == rawValue) return value
      }
      return UNKNOWN__
    }

    /**
     * Returns a fresh array on each call with the four known constants only.
     */
    fun knownValues(): Array<DspInternalId> {
      return arrayOf(
          FB_AUDIO_LIBRARY,
          META,
          TIKTOK,
          YOUTUBE_CONTENT_ID
          )
    }
  }
}
