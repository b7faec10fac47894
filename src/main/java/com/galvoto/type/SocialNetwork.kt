package com.galvoto.type

import com.apollographql.apollo3.api.EnumType

enum class SocialNetwork(
  val rawValue: String,
) {
  FACEBOOK("FACEBOOK"),

  INSTAGRAM("INSTAGRAM"),

  SOUNDCLOUD("SOUNDCLOUD"),

  TIKTOK("TIKTOK"),

  TWITCH("TWITCH"),

  TWITTER("TWITTER"),

  YOUTUBE("YOUTUBE"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("SocialNetwork", listOf("FACEBOOK", "INSTAGRAM", "SOUNDCLOUD", "TIKTOK", "TWITCH", "TWITTER", "YOUTUBE"))

    /**
     * Returns the [SocialNetwork] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]
     */
    fun safeValueOf(rawValue: String): SocialNetwork = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
