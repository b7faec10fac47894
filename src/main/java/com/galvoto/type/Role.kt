/*
 * Maps the GraphQL Role enum to Kotlin constants, with UNKNOWN__ as a fallback.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.EnumType

enum class Role(val rawValue: String) {
  composer("composer"),
  featuring("featuring"),
  lyricist("lyricist"),
  primary("primary"),
  producer("producer"),
  remixer("remixer"),
  songwriter("songwriter"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The name list leaves out the UNKNOWN__ fallback.
     */
    val type: EnumType = EnumType("Role", listOf("composer", "featuring", "lyricist", "primary",
        "producer", "remixer", "songwriter"))

    /**
     * Scans every constant, so "remixer" yields remixer, while an unlisted string yields UNKNOWN__
     * instead of throwing.
     */
    fun safeValueOf(rawValue: String): Role = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<Role> = arrayOf(
      composer,
      featuring,
      lyricist,
      primary,
      producer,
      remixer,
      songwriter
    )
  }
}
