package com.galvoto.type

import com.apollographql.apollo3.api.EnumType

/**
 * Represents the different shutdown statuses.
 */
enum class ShutDownStatus(val rawValue: String) {
  /**
   * Accepted.
   */
  ACCEPTED("ACCEPTED"),

  /**
   * Business error.
   */
  BUSINESS_ERROR("BUSINESS_ERROR"),

  /**
   * Confirmed by partner.
   */
  CONFIRMED_FROM_PARTNER("CONFIRMED_FROM_PARTNER"),

  /**
   * Finished.
   */
  FINISHED("FINISHED"),

  /**
   * Migration is being processed
   */
  MIGRATION_PROCESSING("MIGRATION_PROCESSING"),

  /**
   * Migration has started.
   */
  MIGRATION_STARTED("MIGRATION_STARTED"),

  /**
   * Pending.
   */
  PENDING("PENDING"),

  /**
   * Sent to partner.
   */
  SENT_TO_PARTNER("SENT_TO_PARTNER"),

  /**
   * Technical error.
   */
  TECHNICAL_ERROR("TECHNICAL_ERROR"),

  /**
   * Used when the raw value is not one of the known values.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists the nine schema values in declaration order; UNKNOWN__ is left out of this list.
     */
    val type: EnumType = EnumType(
      name = "ShutDownStatus",
      values = listOf(
        "ACCEPTED", "BUSINESS_ERROR", "CONFIRMED_FROM_PARTNER", "FINISHED",
        "MIGRATION_PROCESSING", "MIGRATION_STARTED", "PENDING", "SENT_TO_PARTNER", "TECHNICAL_ERROR"
      )
    )

    /**
     * Linear scan comparing rawValue exactly and case-sensitively; a string like "accepted" or a
     * newly added server status falls back to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ShutDownStatus {
      return values().firstOrNull {
        it.rawValue == rawValue
      } ?: UNKNOWN__
    }

    /**
     * Same values and order as the EnumType list above; add a new status to both.
     */
    fun knownValues(): Array<ShutDownStatus> = arrayOf(
      ACCEPTED,
      BUSINESS_ERROR,
      CONFIRMED_FROM_PARTNER,
      FINISHED,
      MIGRATION_PROCESSING,
      MIGRATION_STARTED,
      PENDING,
      SENT_TO_PARTNER,
      TECHNICAL_ERROR
    )
  }
}
