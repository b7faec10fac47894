package com.galvoto.type

import com.apollographql.apollo3.api.EnumType

enum class CollaborationRole(
  val rawValue: String,
) {
  CHARITY("CHARITY"),

  CONTEST_PARTNER("CONTEST_PARTNER"),

  DISTRIBUTOR("DISTRIBUTOR"),

  ENGINEER("ENGINEER"),

  FEATURED_PERFORMER("FEATURED_PERFORMER"),

  MAIN_PERFORMER("MAIN_PERFORMER"),

  MANAGER("MANAGER"),

  NON_PROFIT_ORGANIZATION("NON_PROFIT_ORGANIZATION"),

  PLAYLISTER("PLAYLISTER"),

  PRODUCER("PRODUCER"),

  RECORD_LABEL("RECORD_LABEL"),

  SONG_WRITER("SONG_WRITER"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("CollaborationRole", listOf("CHARITY", "CONTEST_PARTNER", "DISTRIBUTOR", "ENGINEER", "FEATURED_PERFORMER", "MAIN_PERFORMER", "MANAGER", "NON_PROFIT_ORGANIZATION", "PLAYLISTER", "PRODUCER", "RECORD_LABEL", "SONG_WRITER"))

    /**
     * Returns the [CollaborationRole] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]
     */
    fun safeValueOf(rawValue: String): CollaborationRole = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
