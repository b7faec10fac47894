/*
 * Maps the GraphQL DistributionAlbumType enum, ALBUM or SINGLE, to Kotlin, keeping UNKNOWN__ for
 * server values this client lacks.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.EnumType

/**
 * Allows to enumerate different types of the distributable albums.
 */
enum class DistributionAlbumType(val rawValue: String) {
  ALBUM("ALBUM"),
  SINGLE("SINGLE"),
  /**
   * Left out of both type and knownValues, so it arises only when safeValueOf finds no match.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "DistributionAlbumType",
      listOf(
        "ALBUM",
        "SINGLE"
      )
    )

    fun safeValueOf(rawValue: String): DistributionAlbumType =
        values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<DistributionAlbumType> = arrayOf(
      ALBUM,
      SINGLE
    )
  }
}
