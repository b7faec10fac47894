package com.galvoto.type

import com.apollographql.apollo3.api.Optional

/**
 * Input object representing a coupon
 */
data class CouponInput(
  /**
   * String representing the coupon
   */
  val code: Optional<String?> = Optional.Absent,
  /**
   * Disable the old user notification
   */
  val disableLegacyNotification: Optional<Boolean?> = Optional.Absent,
  /**
   * Ending date of the coupon
   */
  val endDate: Optional<java.util.Date?> = Optional.Absent,
  /**
   * Starting date of the coupon
   */
  val startDate: Optional<java.util.Date?> = Optional.Absent,
  /**
   * Id of the coupon in V2
   */
  val v2Id: Optional<kotlin.Long?> = Optional.Absent,
  /**
   * Value of the coupon
   */
  val value: Optional<Double?> = Optional.Absent,
)
