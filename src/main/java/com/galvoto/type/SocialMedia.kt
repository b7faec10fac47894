package com.galvoto.type

import com.apollographql.apollo3.api.EnumType

/**
 * Represents the possible social media platforms.
 */
enum class SocialMedia(val rawValue: String) {
  /**
   * Represents GalvoTo.
   */
  GALVOTO("GALVOTO"),

  /**
   * Represents Sound Cloud.
   */
  SOUND_CLOUD("SOUND_CLOUD"),

  /**
   * Represents Twitter.
   */
  TWITTER("TWITTER"),

  /**
   * Used when the raw value is not one of the known values.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists the three schema values only; UNKNOWN__ is left out of this list.
     */
    val type: EnumType = EnumType(
      name = "SocialMedia",
      values = listOf("GALVOTO", "SOUND_CLOUD", "TWITTER")
    )

    /**
     * Exact, case-sensitive match; "twitter" or any unlisted platform returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): SocialMedia {
      return values().firstOrNull {
        it.rawValue == rawValue
      } ?: UNKNOWN__
    }

    fun knownValues(): Array<SocialMedia> = arrayOf(
      GALVOTO,
      SOUND_CLOUD,
      TWITTER
    )
  }
}
