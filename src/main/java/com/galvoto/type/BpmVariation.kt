package com.galvoto.type

import com.apollographql.apollo3.api.EnumType

enum class BpmVariation(
  val rawValue: String
) {
  LARGE("LARGE"),
  MEDIUM("MEDIUM"),
  SMALL("SMALL"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      name = "BpmVariation",
      values = listOf(
        "LARGE",
        "MEDIUM",
        "SMALL"
      )
    )

    /**
     * UNKNOWN__ is excluded here and from values above.
     */
    fun knownValues(): Array<BpmVariation> = arrayOf(
      LARGE,
      MEDIUM,
      SMALL,
    )

    /**
     * Exact, case-sensitive match; any unrecognised string gives UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): BpmVariation = values().firstOrNull { it.rawValue == rawValue
        } ?: UNKNOWN__
  }
}
