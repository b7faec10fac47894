/*
 * Holds the GraphQL ContractDeliverable enum as Kotlin constants carrying their schema strings,
 * and maps any unrecognized string to UNKNOWN__.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.EnumType

enum class ContractDeliverable(val rawValue: kotlin.String) {
  BINARY("BINARY"),

  MP3("MP3"),

  MP3_TAGGED("MP3_TAGGED"),

  STEMS("STEMS"),

  WAV("WAV"),

  ZIP("ZIP"),

  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type = EnumType(
      name = "ContractDeliverable",
      values = listOf("BINARY", "MP3", "MP3_TAGGED", "STEMS", "WAV", "ZIP")
    )

    /**
     * Unlike valueOf, this never throws: an unrecognized string such as "FLAC" returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: kotlin.String): ContractDeliverable =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<ContractDeliverable> = arrayOf(BINARY, MP3, MP3_TAGGED, STEMS, WAV, ZIP)
  }
}
