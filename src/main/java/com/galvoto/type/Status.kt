/*
 * Maps the server's status strings to enum constants, with UNKNOWN__ catching any string that is
 * not listed.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.EnumType

enum class Status(val rawValue: String) {
  ARCHIVED("ARCHIVED"),
  CANCELED("CANCELED"),
  DECLINED("DECLINED"),
  DELETED("DELETED"),
  DRAFT("DRAFT"),
  ERROR("ERROR"),
  EXPIRED("EXPIRED"),
  HIDDEN("HIDDEN"),
  PENDING("PENDING"),
  PROCESSING("PROCESSING"),
  PUBLISHED("PUBLISHED"),
  QUEUED("QUEUED"),
  REJECTED("REJECTED"),
  RESOLVED("RESOLVED"),
  SCHEDULED("SCHEDULED"),
  SOLD_EXCLUSIVE("SOLD_EXCLUSIVE"),
  SUSPENDED("SUSPENDED"),
  SYSTEM_ARCHIVED("SYSTEM_ARCHIVED"),
  UNDER_REVIEW("UNDER_REVIEW"),
  /**
   * Needed to provide backward compatibility in case an unknown enum value is passed from the
   * server
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The descriptor names exactly the nineteen known values and excludes UNKNOWN__.
     */
    val type: EnumType = EnumType("Status", listOf("ARCHIVED", "CANCELED", "DECLINED", "DELETED",
        "DRAFT", "ERROR", "EXPIRED", "HIDDEN", "PENDING", "PROCESSING", "PUBLISHED", "QUEUED",
        "REJECTED", "RESOLVED", "SCHEDULED", "SOLD_EXCLUSIVE", "SUSPENDED", "SYSTEM_ARCHIVED",
        "UNDER_REVIEW"))
    /**
     * Scans values() for an exact, case-sensitive match. For example, "published" matches nothing
     * and yields UNKNOWN__, while "PUBLISHED" yields PUBLISHED.
     */
    fun safeValueOf(rawValue: String): Status = values().find { it.rawValue == rawValue } ?:
        UNKNOWN__

    /**
     * Returns a new array in the same order as the descriptor list, also without UNKNOWN__. Keep
     * it, the descriptor and the constants in step when adding a value.
     */
    fun knownValues(): Array<Status> = arrayOf(ARCHIVED, CANCELED, DECLINED, DELETED, DRAFT, ERROR,
        EXPIRED, HIDDEN, PENDING, PROCESSING, PUBLISHED, QUEUED, REJECTED, RESOLVED, SCHEDULED,
        SOLD_EXCLUSIVE, SUSPENDED, SYSTEM_ARCHIVED, UNDER_REVIEW)
  }
}
