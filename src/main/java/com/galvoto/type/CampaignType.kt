package com.galvoto.type

import com.apollographql.apollo3.api.EnumType

enum class CampaignType(
  val rawValue: String,
) {
  ALBUM("ALBUM"),

  PROFILE("PROFILE"),

  SOUNDKIT("SOUNDKIT"),

  TRACK("TRACK"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("CampaignType", listOf("ALBUM", "PROFILE", "SOUNDKIT", "TRACK"))

    /**
     * Returns the [CampaignType] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]
     */
    fun safeValueOf(rawValue: String): CampaignType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
