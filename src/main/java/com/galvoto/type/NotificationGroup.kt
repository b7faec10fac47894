package com.galvoto.type

import com.apollographql.apollo3.api.EnumType

enum class NotificationGroup(
  val rawValue: String,
) {
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("NotificationGroup", listOf())

    /**
     * Returns the [NotificationGroup] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]
     */
    fun safeValueOf(rawValue: String): NotificationGroup = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
