package com.galvoto.type

import com.apollographql.apollo3.api.EnumType

enum class Visibility(
  val rawValue: String,
) {
  PRIVATE("PRIVATE"),

  PUBLIC("PUBLIC"),

  UNLISTED("UNLISTED"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("Visibility", listOf("PRIVATE", "PUBLIC", "UNLISTED"))

    /**
     * Returns the [Visibility] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]
     */
    fun safeValueOf(rawValue: String): Visibility = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
