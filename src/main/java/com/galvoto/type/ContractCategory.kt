/*
 * Maps contract category strings to enum constants and falls back to UNKNOWN__ for any other
 * value.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.EnumType

enum class ContractCategory(val rawValue: String) {
  EXCLUSIVE("EXCLUSIVE"),

  FREE("FREE"),

  REGULAR("REGULAR"),

  SONG("SONG"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Only the four real categories are registered here and in knownValues().
     */
    val type: EnumType = EnumType("ContractCategory", listOf("EXCLUSIVE", "FREE", "REGULAR", "SONG"))

    /**
     * Uses an exact-match scan, so "SONG" gives SONG, while "song" or an unlisted category gives
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ContractCategory = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<ContractCategory> = arrayOf(
      EXCLUSIVE,
      FREE,
      REGULAR,
      SONG,
    )
  }
}
