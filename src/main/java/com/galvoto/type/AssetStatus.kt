/*
 * Maps the three asset status strings to constants; type and knownValues cover those three, and
 * UNKNOWN__ absorbs any other value.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.EnumType

enum class AssetStatus(val rawValue: String) {
  ARCHIVED("ARCHIVED"),
  DRAFT("DRAFT"),
  PUBLISHED("PUBLISHED"),

  /**
   * Generated when the enum is unknown
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("AssetStatus", listOf("ARCHIVED", "DRAFT", "PUBLISHED"))

    fun knownValues(): Array<AssetStatus> = arrayOf(
      ARCHIVED,
      DRAFT,
      PUBLISHED
    )

    /**
     * Exact, case-sensitive match, so lower-case "published" yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): AssetStatus = AssetStatus.values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
