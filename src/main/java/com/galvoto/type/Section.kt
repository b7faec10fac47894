/*
 * Maps the GraphQL Section enum's four values to constants, with an UNKNOWN__ fallback for
 * unrecognized strings.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.EnumType

enum class Section(val rawValue: String) {
  CONTENT_ID("CONTENT_ID"),
  METADATA("METADATA"),
  PRICING("PRICING"),
  VOICE_TAG("VOICE_TAG"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("Section", listOf("CONTENT_ID", "METADATA", "PRICING",
        "VOICE_TAG"))

    fun safeValueOf(rawValue: String): Section = values().find { it.rawValue == rawValue } ?:
        UNKNOWN__

    /**
     * Returns the four named sections, matching the list given to type, without UNKNOWN__.
     */
    fun knownValues(): Array<Section> = arrayOf(
      CONTENT_ID,
      METADATA,
      PRICING,
      VOICE_TAG
    )
  }
}
