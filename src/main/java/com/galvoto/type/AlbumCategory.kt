package com.galvoto.type

import com.apollographql.apollo3.api.EnumType

enum class AlbumCategory(
  val rawValue: String,
) {
  BEAT("BEAT"),

  SONG("SONG"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("AlbumCategory", listOf("BEAT", "SONG"))

    /**
     * Returns the [AlbumCategory] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]
     */
    fun safeValueOf(rawValue: String): AlbumCategory = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
