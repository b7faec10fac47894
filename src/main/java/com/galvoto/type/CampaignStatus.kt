/*
 * Maps the GraphQL CampaignStatus enum to Kotlin constants, with a catch-all constant for strings
 * the client does not recognise.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.EnumType

enum class CampaignStatus(val rawValue: String) {
  ACTIVE("ACTIVE"),
  FINALIZED("FINALIZED"),
  PAUSED("PAUSED"),
  SCHEDULED("SCHEDULED"),
  STOPPED("STOPPED"),
  UNKNOWN("UNKNOWN"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
          name = "CampaignStatus",
          values =listOf("ACTIVE", "FINALIZED", "PAUSED", "SCHEDULED", "STOPPED", "UNKNOWN")
        )

    /**
     * Matches rawValue exactly and is case-sensitive, so "active" or "ARCHIVED" both yield
     * UNKNOWN__, while "UNKNOWN" yields the separate UNKNOWN constant.
     */
    fun safeValueOf(rawValue: String): CampaignStatus = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<CampaignStatus> = arrayOf(
      ACTIVE,
      FINALIZED,
      PAUSED,
      SCHEDULED,
      STOPPED,
      UNKNOWN
    )
  }
}
