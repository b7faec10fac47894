package com.galvoto.type

import com.apollographql.apollo3.api.EnumType

enum class CollaborationStatus(
  val rawValue: String,
) {
  ACTIVE("ACTIVE"),

  ARCHIVED("ARCHIVED"),

  INVITED("INVITED"),

  REJECTED("REJECTED"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("CollaborationStatus", listOf("ACTIVE", "ARCHIVED", "INVITED", "REJECTED"))

    /**
     * Returns the [CollaborationStatus] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]
     */
    fun safeValueOf(rawValue: String): CollaborationStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
