/*
 * Turns ExposedPublishingNoAccessReason strings into enum constants, mapping any string other than
 * the three listed ones to UNKNOWN__ instead of failing.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.EnumType

enum class ExposedPublishingNoAccessReason(
  val rawValue: String,
) {
  NOT_AVAILABLE_IN_TRIAL("NOT_AVAILABLE_IN_TRIAL"),
  ONLY_AVAILABLE_FOR_LOGGED_USERS("ONLY_AVAILABLE_FOR_LOGGED_USERS"),
  REQUIRES_SUBSCRIPTION("REQUIRES_SUBSCRIPTION"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Lists only the three known raw values, so UNKNOWN__ never counts as a schema value.
     */
    val type: EnumType = EnumType(
      name = "ExposedPublishingNoAccessReason",
      values = listOf(
          "NOT_AVAILABLE_IN_TRIAL",
          "ONLY_AVAILABLE_FOR_LOGGED_USERS",
          "REQUIRES_SUBSCRIPTION"
      )
    )

    /**
     * Compares rawValue exactly across all constants; for example "TRIAL" matches nothing and
     * returns UNKNOWN__ where valueOf would throw.
     */
    fun safeValueOf(rawValue: String): ExposedPublishingNoAccessReason =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Returns all values except UNKNOWN__.
     */
    fun knownValues(): Array<ExposedPublishingNoAccessReason> = arrayOf(
      ExposedPublishingNoAccessReason.NOT_AVAILABLE_IN_TRIAL,
      ExposedPublishingNoAccessReason.ONLY_AVAILABLE_FOR_LOGGED_USERS,
      ExposedPublishingNoAccessReason.REQUIRES_SUBSCRIPTION
    )
  }
}
