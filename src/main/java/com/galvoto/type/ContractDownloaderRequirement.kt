/*
 * Holds the GraphQL ContractDownloaderRequirement enum as Kotlin constants with their schema
 * strings, plus UNKNOWN__ for strings the client does not know.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.EnumType

enum class ContractDownloaderRequirement(val rawValue: kotlin.String) {
  ANONYMOUS("ANONYMOUS"),

  EMAIL("EMAIL"),

  SOCIAL("SOCIAL"),

  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type = EnumType(
      name = "ContractDownloaderRequirement",
      values = listOf("ANONYMOUS", "EMAIL", "SOCIAL")
    )

    fun safeValueOf(rawValue: kotlin.String): ContractDownloaderRequirement =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Excludes UNKNOWN__, matching the three values listed in type.
     */
    fun knownValues(): Array<ContractDownloaderRequirement> = arrayOf(ANONYMOUS, EMAIL, SOCIAL)
  }
}
