/*
 * Maps media type strings to enum constants, returning UNKNOWN__ for any string outside the eleven
 * known names.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.EnumType

/**
 * 	An enumeration of possible media types
 */
enum class AudioType(
        val rawValue: String
) {
  FLAC("FLAC"),
  HLS("HLS"),
  MP3("MP3"),
  MPEG("MPEG"),
  VND_WAVE("VND_WAVE"),
  WAV("WAV"),
  WAVE("WAVE"),
  X_MP3("X_MP3"),
  X_MPEG("X_MPEG"),
  X_WAV("X_WAV"),
  X_WAVE("X_WAVE"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists the same eleven names as knownValues() and leaves out UNKNOWN__, so adding a media
     * type means updating both lists and the constants.
     */
    val type: EnumType = EnumType("AudioType", listOf("FLAC", "HLS", "MP3", "MPEG", "VND_WAVE",
        "WAV", "WAVE", "X_MP3", "X_MPEG", "X_WAV", "X_WAVE"))

    /**
     * Compares raw strings exactly, so "mp3" returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): AudioType {
      for (value in values()) {
        if (value.rawValue == rawValue) return value
      }
      return UNKNOWN__
    }

    fun knownValues(): Array<AudioType> = arrayOf(
      FLAC,
      HLS,
      MP3,
      MPEG,
      VND_WAVE,
      WAV,
      WAVE,
      X_MP3,
      X_MPEG,
      X_WAV,
      X_WAVE)
  }
}
