package com.galvoto.type

import com.apollographql.apollo3.api.EnumType

enum class FileType(
  val rawValue: String,
) {
  AUDIO("AUDIO"),

  BINARY("BINARY"),

  DOCUMENT("DOCUMENT"),

  IMAGE("IMAGE"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("FileType", listOf("AUDIO", "BINARY", "DOCUMENT", "IMAGE"))

    /**
     * Returns the [FileType] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]
     */
    fun safeValueOf(rawValue: String): FileType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
