/*
 * Maps the GraphQL Direction sort enum to Kotlin constants and falls back to UNKNOWN__ for
 * unrecognised server values.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.EnumType

/**
 * Allows to sort data by direction.
 */
enum class Direction(val rawValue: String) {
  /**
   * Ascending order
   */
  ASC("ASC"),
  /**
   * Descending order
   */
  DESC("DESC"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "Direction",
      listOf(
        "ASC",
        "DESC"
      )
    )

    /**
     * The match is an exact, case-sensitive scan, so "asc" yields UNKNOWN__ rather than ASC.
     */
    fun safeValueOf(rawValue: String): Direction = values().firstOrNull { it.rawValue == rawValue } ?:
        UNKNOWN__

    fun knownValues(): Array<Direction> = arrayOf(
      ASC,
      DESC
    )
  }
}
