/*
 * Maps the Instrumentation enum's raw strings to Kotlin values, with UNKNOWN__ catching any other
 * string.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.EnumType

enum class Instrumentation(val rawValue: String) {
  INSTRUMENTAL("INSTRUMENTAL"),
  VOCAL("VOCAL"),

  // Fallback for unknown values
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Any raw string that matches no entry yields UNKNOWN__, so this never throws.
     */
    fun safeValueOf(rawValue: String): Instrumentation = values().firstOrNull { it.rawValue == rawValue } ?: 
        UNKNOWN__
    /**
     * Leaves out UNKNOWN__, matching the two values listed in type.
     */
    fun knownValues(): Array<Instrumentation> = arrayOf(INSTRUMENTAL, VOCAL)
    val type = EnumType("Instrumentation", values = listOf("INSTRUMENTAL", "VOCAL"))
  }
}
