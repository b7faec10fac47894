/*
 * Maps album status strings from the GraphQL schema to Kotlin constants, with UNKNOWN__ catching
 * any value the client was not built with. The companion's type names the schema enum and its
 * twelve raw values, and knownValues returns the same twelve constants without UNKNOWN__.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.EnumType

enum class AlbumStatus(val rawValue: String) {
  ANY("ANY"),
  ARCHIVED("ARCHIVED"),
  DECLINED("DECLINED"),
  DISTRIBUTED("DISTRIBUTED"),
  DOWN("DOWN"),
  DRAFT("DRAFT"),
  ERROR("ERROR"),
  PROCESSING("PROCESSING"),
  PROCESSING_DOWN("PROCESSING_DOWN"),
  PUBLISHED("PUBLISHED"),
  UNDER_REVIEW("UNDER_REVIEW"),
  UNPAID("UNPAID"),

  /**
   * Generated when the enum is unknown
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("AlbumStatus", listOf("ANY", "ARCHIVED", "DECLINED", "DISTRIBUTED", "DOWN",
        "DRAFT", "ERROR", "PROCESSING", "PROCESSING_DOWN", "PUBLISHED", "UNDER_REVIEW", "UNPAID"))

    fun knownValues(): Array<AlbumStatus> = arrayOf(
      ANY,
      ARCHIVED,
      DECLINED,
      DISTRIBUTED,
      DOWN,
      DRAFT,
      ERROR,
      PROCESSING,
      PROCESSING_DOWN,
      PUBLISHED,
      UNDER_REVIEW,
      UNPAID
    )

    /**
     * Matching is exact and case-sensitive, so "draft" yields UNKNOWN__; because values() includes
     * UNKNOWN__, passing "UNKNOWN__" also returns it.
     */
    fun safeValueOf(rawValue: String): AlbumStatus = AlbumStatus.values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
