/*
 * Maps raw strings onto audience group constants, with a fallback constant for strings that match
 * none of them.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.EnumType

enum class AudienceGroup(
  val rawValue: String,
) {
  DISTRIBUTION("DISTRIBUTION"),

  LEMONAIDE("LEMONAIDE"),

  LISTENER("LISTENER"),

  PRODUCER("PRODUCER"),

  PUBLISHING("PUBLISHING"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("AudienceGroup", listOf("DISTRIBUTION", "LEMONAIDE", "LISTENER", "PRODUCER", "PUBLISHING"))

    /**
     * Scans the constants and compares rawValue exactly, so "listener" or any other unmatched
     * string yields UNKNOWN__ rather than throwing.
     */
    fun safeValueOf(rawValue: String): AudienceGroup {
      for (enum in AudienceGroup.values()) {
        if (enum.rawValue == rawValue) return enum
      }
      return UNKNOWN__
    }

    /**
     * Lists every constant except UNKNOWN__, the same five names given to the EnumType.
     */
    fun knownValues(): Array<AudienceGroup> {
      return arrayOf(
      DISTRIBUTION,
      LEMONAIDE,
      LISTENER,
      PRODUCER,
      PUBLISHING
      )
    }
  }
}
