package com.galvoto.type

import com.apollographql.apollo3.api.EnumType

enum class SoundKitCategory(
  val rawValue: String,
) {
  ALL("ALL"),

  DRUM_KIT("DRUM_KIT"),

  LOOPS_AND_SAMPLES("LOOPS_AND_SAMPLES"),

  LOOP_KIT("LOOP_KIT"),

  MIDI_KIT("MIDI_KIT"),

  ONE_SHOTS("ONE_SHOTS"),

  PRESET_BANK("PRESET_BANK"),

  SAMPLE_PACK("SAMPLE_PACK"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("SoundKitCategory", listOf("ALL", "DRUM_KIT", "LOOPS_AND_SAMPLES", "LOOP_KIT", "MIDI_KIT", "ONE_SHOTS", "PRESET_BANK", "SAMPLE_PACK"))

    /**
     * Returns the [SoundKitCategory] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]
     */
    fun safeValueOf(rawValue: String): SoundKitCategory = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
