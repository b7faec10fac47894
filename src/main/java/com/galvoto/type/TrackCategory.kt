package com.galvoto.type

import com.apollographql.apollo3.api.EnumType

enum class TrackCategory(
  val rawValue: String,
) {
  BEAT("BEAT"),

  CHORUS("CHORUS"),

  SONG("SONG"),

  TOP_LINE("TOP_LINE"),

  VOCAL("VOCAL"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("TrackCategory", listOf("BEAT", "CHORUS", "SONG", "TOP_LINE", "VOCAL"))

    /**
     * Returns the [TrackCategory] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]
     */
    fun safeValueOf(rawValue: String): TrackCategory = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
