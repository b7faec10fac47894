/*
 * Maps the GraphQL CampaignUpdateStatus enum, covering the END, PAUSE and RESUME actions, to
 * Kotlin constants.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.EnumType

enum class CampaignUpdateStatus(val rawValue: String) {
  END("END"),
  PAUSE("PAUSE"),
  RESUME("RESUME"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
          name = "CampaignUpdateStatus",
          values =listOf("END", "PAUSE", "RESUME")
        )

    /**
     * Searches values() in order, so any string other than END, PAUSE or RESUME falls back to
     * UNKNOWN__ instead of throwing as valueOf would.
     */
    fun safeValueOf(rawValue: String): CampaignUpdateStatus = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<CampaignUpdateStatus> = arrayOf(
      END,
      PAUSE,
      RESUME
    )
  }
}
