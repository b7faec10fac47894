package com.galvoto.type

import com.apollographql.apollo3.api.EnumType

enum class IdentityVerificationStatus(
  val rawValue: String,
) {
  APPROVED("APPROVED"),

  DECLINED("DECLINED"),

  DRAFT("DRAFT"),

  PENDING("PENDING"),

  RESUBMISSION_REQUESTED("RESUBMISSION_REQUESTED"),

  SUBMITTED("SUBMITTED"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("IdentityVerificationStatus", listOf("APPROVED", "DECLINED", "DRAFT", "PENDING", "RESUBMISSION_REQUESTED", "SUBMITTED"))

    /**
     * Returns the [IdentityVerificationStatus] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]
     */
    fun safeValueOf(rawValue: String): IdentityVerificationStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
