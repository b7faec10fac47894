/*
 * Maps the time units of the GraphQL ChronoUnit enum, from NANOS to FOREVER, to Kotlin constants,
 * with a fallback for unrecognised values.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.EnumType

enum class ChronoUnit(val rawValue: String) {
  CENTURIES("CENTURIES"),
  DAYS("DAYS"),
  DECADES("DECADES"),
  ERAS("ERAS"),
  FOREVER("FOREVER"),
  HALF_DAYS("HALF_DAYS"),
  HOURS("HOURS"),
  MICROS("MICROS"),
  MILLENNIA("MILLENNIA"),
  MILLIS("MILLIS"),
  MINUTES("MINUTES"),
  MONTHS("MONTHS"),
  NANOS("NANOS"),
  SECONDS("SECONDS"),
  WEEKS("WEEKS"),
  YEARS("YEARS"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists the sixteen server-defined names. UNKNOWN__ is left out here and from knownValues, so
     * both describe only values the schema declares.
     */
    val type: EnumType = EnumType(
          name = "ChronoUnit",
          values =listOf("CENTURIES", "DAYS", "DECADES", "ERAS", "FOREVER", "HALF_DAYS", "HOURS", "MICROS", "MILLENNIA", "MILLIS", "MINUTES", "MONTHS", "NANOS", "SECONDS", "WEEKS", "YEARS")
        )

    /**
     * Scans all seventeen constants in declaration order, so an unmatched string such as
     * "QUARTERS" returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ChronoUnit = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<ChronoUnit> = arrayOf(
      CENTURIES,
      DAYS,
      DECADES,
      ERAS,
      FOREVER,
      HALF_DAYS,
      HOURS,
      MICROS,
      MILLENNIA,
      MILLIS,
      MINUTES,
      MONTHS,
      NANOS,
      SECONDS,
      WEEKS,
      YEARS
    )
  }
}
