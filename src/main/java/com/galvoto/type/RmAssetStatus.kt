package com.galvoto.type

import com.apollographql.apollo3.api.EnumType

/**
 * A set of possible asset statuses
 */
enum class RmAssetStatus(
  val rawValue: String
) {
  /**
   * Asset has been archived
   */
  ARCHIVED(rawValue = "ARCHIVED"),
  /**
   * Asset is in draft mode
   */
  DRAFT(rawValue = "DRAFT"),
  /**
   * Asset tracking has been turned off
   */
  NOT_TRACKING(rawValue = "NOT_TRACKING"),
  /**
   * Payment for asset has not been made
   */
  PAYMENT_FAILED(rawValue = "PAYMENT_FAILED"),
  /**
   * Asset is being processed
   */
  PROCESSING(rawValue = "PROCESSING"),
  /**
   * Asset could not be processed
   */
  PROCESSING_FAILED(rawValue = "PROCESSING_FAILED"),
  /**
   * Asset is being tracked
   */
  TRACKING(rawValue = "TRACKING"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__(rawValue = "UNKNOWN__");

  companion object {
    /**
     * UNKNOWN__ is left out here, so this list holds only the declared schema values.
     */
    val type: EnumType = EnumType(
      name = "RmAssetStatus", values = listOf(
        "ARCHIVED",
          "DRAFT",
          "NOT_TRACKING",
          "PAYMENT_FAILED",
          "PROCESSING",
          "PROCESSING_FAILED",
          "TRACKING"
        )
      )

      /**
       * Never throws. Matching is exact and case-sensitive, so "tracking" or any unlisted status
       * maps to UNKNOWN__ rather than failing.
       */
      fun safeValueOf(rawValue: String): RmAssetStatus = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

      /**
       * Same set as the values above, without UNKNOWN__; keep the two in step.
       */
      fun knownValues(): Array<RmAssetStatus> = arrayOf(
        ARCHIVED,
          DRAFT,
          NOT_TRACKING,
          PAYMENT_FAILED,
          PROCESSING,
          PROCESSING_FAILED,
          TRACKING
        )
      }
    }
