/*
 * Mirrors the GraphQL GarsavexStatus enum: each constant carries its wire string in rawValue, and
 * safeValueOf maps an incoming string back to a constant, returning UNKNOWN__ instead of throwing
 * when nothing matches.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.EnumType

/**
 * The garsavex status.
 *
 */
enum class GarsavexStatus(val rawValue: String) {
  /**
   * Approved
   */
  APPROVED("APPROVED"),
  /**
   * Declined
   */
  DECLINED("DECLINED"),
  /**
   * Draft
   */
  DRAFT("DRAFT"),
  /**
   * Pending
   */
  PENDING("PENDING"),
  /**
   * Submitted
   */
  SUBMITTED("SUBMITTED"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): GarsavexStatus {
      for (value in values()) {
        if (value.rawValue == rawValue) {
          return value
        }
      }
      // Matching is exact and case-sensitive, so "approved" lands here; UNKNOWN__ is also kept out
      // of type and knownValues.
      return UNKNOWN__
    }

    val type: EnumType = EnumType(
        name = "GarsavexStatus",
        values = listOf("APPROVED", "DECLINED", "DRAFT", "PENDING", "SUBMITTED")
    )

    fun knownValues(): Array<GarsavexStatus> {
      return arrayOf(
          APPROVED,
          DECLINED,
          DRAFT,
          PENDING,
          SUBMITTED
      )
    }
  }
}
