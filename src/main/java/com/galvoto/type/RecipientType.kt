package com.galvoto.type

import com.apollographql.apollo3.api.EnumType

enum class RecipientType(
  val rawValue: String,
) {
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("RecipientType", listOf())

    /**
     * Returns the [RecipientType] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]
     */
    fun safeValueOf(rawValue: String): RecipientType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
