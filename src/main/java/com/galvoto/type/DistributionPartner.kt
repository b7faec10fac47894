package com.galvoto.type

import com.apollographql.apollo3.api.EnumType

/**
 * Partners which the system uses to distribute music albums.
 */
enum class DistributionPartner(val rawValue: String) {
  /**
   * Dashgo as distribution partner
   */
  DASHGO("DASHGO"),
  /**
   * Fuga as distribution partner
   */
  FUGA("FUGA"),
  /**
   * Catches partners added to the schema after this enum was built.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "DistributionPartner",
      listOf(
        "DASHGO",
        "FUGA"
      )
    )

    /**
     * Unmatched raw values map to UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): DistributionPartner =
        values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Lists only real partners, never UNKNOWN__.
     */
    fun knownValues(): Array<DistributionPartner> = arrayOf(
      DASHGO,
      FUGA
    )
  }
}
