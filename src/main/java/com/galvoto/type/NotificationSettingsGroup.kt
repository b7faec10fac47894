package com.galvoto.type

import com.apollographql.apollo3.api.EnumType

enum class NotificationSettingsGroup(
  val rawValue: String,
) {
  ADD_TO_PLAYLIST("ADD_TO_PLAYLIST"),

  COLLABORATIONS("COLLABORATIONS"),

  COMMENTS("COMMENTS"),

  FOLLOWS("FOLLOWS"),

  LIKES("LIKES"),

  MENTIONS("MENTIONS"),

  NEGOTIATIONS("NEGOTIATIONS"),

  REPLIES("REPLIES"),

  REPOSTS("REPOSTS"),

  SALES("SALES"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("NotificationSettingsGroup", listOf("ADD_TO_PLAYLIST", "COLLABORATIONS", "COMMENTS", "FOLLOWS", "LIKES", "MENTIONS", "NEGOTIATIONS", "REPLIES", "REPOSTS", "SALES"))

    /**
     * Returns the [NotificationSettingsGroup] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]
     */
    fun safeValueOf(rawValue: String): NotificationSettingsGroup = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
