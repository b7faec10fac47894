package com.galvoto.type

import com.apollographql.apollo3.api.EnumType

/**
 * Turns content-access denial reason strings into enum constants, with UNKNOWN__ as the fallback
 * for unmatched input.
 */
enum class ExposedContentIdNoAccessReason(val rawValue: String) {
  NOT_AVAILABLE_IN_TRIAL(rawValue = "NOT_AVAILABLE_IN_TRIAL"),
  ONLY_AVAILABLE_FOR_LOGGED_USERS(rawValue = "ONLY_AVAILABLE_FOR_LOGGED_USERS"),
  REQUIRES_SUBSCRIPTION(rawValue = "REQUIRES_SUBSCRIPTION"),
  UNKNOWN__(rawValue = "UNKNOWN__");

  companion object {
    /**
     * The descriptor lists only the three real reasons, so UNKNOWN__ is not among its values.
     */
    val type: EnumType = EnumType(
      name = "ExposedContentIdNoAccessReason",
      values = listOf("NOT_AVAILABLE_IN_TRIAL", "ONLY_AVAILABLE_FOR_LOGGED_USERS",
          "REQUIRES_SUBSCRIPTION")
    )

    /**
     * This is a linear match on rawValue, so an unlisted string such as "TRIAL" yields UNKNOWN__
     * instead of throwing.
     */
    fun safeValueOf(rawValue: String): ExposedContentIdNoAccessReason = values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__

    /**
     * Returns the same three constants as the descriptor's values list, always without UNKNOWN__.
     */
    fun knownValues(): Array<ExposedContentIdNoAccessReason> = arrayOf(NOT_AVAILABLE_IN_TRIAL,
        ONLY_AVAILABLE_FOR_LOGGED_USERS, REQUIRES_SUBSCRIPTION)
  }
}
