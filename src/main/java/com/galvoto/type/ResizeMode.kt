/*
 * Maps resize-mode strings to enum constants, and UNKNOWN__ stands in for any string outside the
 * five known values.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.EnumType

enum class ResizeMode(
  val rawValue: String
) {
  contain("contain"),
  cover("cover"),
  fill("fill"),
  inside("inside"),
  outside("outside"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "ResizeMode",
      values = listOf(
        "contain",
        "cover",
        "fill",
        "inside",
        "outside"
      )
    )

    /**
     * The match is exact and case-sensitive, so "Cover" or "stretch" returns UNKNOWN__ instead of
     * throwing as valueOf would.
     */
    fun safeValueOf(rawValue: String): ResizeMode {
      for (value in values()) {
        if (value.rawValue == rawValue) return value
      }
      return UNKNOWN__
    }

    /**
     * Leaves out UNKNOWN__, which matches the five names registered in type.
     */
    fun knownValues(): Array<ResizeMode> {
      return arrayOf(
        contain,
        cover,
        fill,
        inside,
        outside
      )
    }
  }
}
