/*
 * Maps the server's internal track status strings to constants, with UNKNOWN__ standing in for any
 * string not listed.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.EnumType

enum class PublishingTrackInternalStatus(
  val rawValue: String,
) {
  APPROVED_PENDING_REGISTRATION("APPROVED_PENDING_REGISTRATION"),
  SUBMITTED_AWAITING_DATA("SUBMITTED_AWAITING_DATA"),
  WAITING_OWNERSHIP_EVIDENCE("WAITING_OWNERSHIP_EVIDENCE"),
  /**
   *  Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "PublishingTrackInternalStatus",
      listOf(
        "APPROVED_PENDING_REGISTRATION",
        "SUBMITTED_AWAITING_DATA",
        "WAITING_OWNERSHIP_EVIDENCE"
      )
    )

    /**
     * Scans every constant by raw value, so an unmatched string such as "DRAFT" yields UNKNOWN__
     * instead of throwing.
     */
    fun safeValueOf(rawValue: String): PublishingTrackInternalStatus = values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__

    /**
     * Leaves out UNKNOWN__, matching the three names registered in type.
     */
    fun knownValues(): Array<PublishingTrackInternalStatus> = arrayOf(
        APPROVED_PENDING_REGISTRATION,
        SUBMITTED_AWAITING_DATA,
        WAITING_OWNERSHIP_EVIDENCE,
    )
  }
}
