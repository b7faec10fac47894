package com.galvoto.type

import com.apollographql.apollo3.api.EnumType

/**
 * 	An enumeration of possible categories for banners
 * 	- FEED: the feed category name
 * 	- MAIN: the main category name
 */
enum class BannerCategory(
        val rawValue: String
) {
  FEED("FEED"),
  MAIN("MAIN"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("BannerCategory", listOf("FEED", "MAIN"))

    /**
     * Any raw value other than "FEED" or "MAIN", including a differently cased one, returns
     * UNKNOWN__ without throwing.
     */
    fun safeValueOf(rawValue: String): BannerCategory {
      for (value in values()) {
        if (value.rawValue == rawValue) return value
      }
      return UNKNOWN__
    }

    fun knownValues(): Array<BannerCategory> = arrayOf(
      FEED,
      MAIN)
  }
}
