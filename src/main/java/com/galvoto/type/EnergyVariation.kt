/*
 * Turns energy-variation strings into enum constants, and safeValueOf returns UNKNOWN__ for any
 * string that matches no constant.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.EnumType

enum class EnergyVariation(val rawValue: String) {
  LARGE(rawValue = "LARGE"),
  MEDIUM(rawValue = "MEDIUM"),
  SMALL(rawValue = "SMALL"),
  UNKNOWN__(rawValue = "UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "EnergyVariation",
      values = listOf("LARGE", "MEDIUM", "SMALL")
    )

    /**
     * This searches values() one by one, so the literal "UNKNOWN__" also resolves to UNKNOWN__,
     * while knownValues leaves it out.
     */
    fun safeValueOf(rawValue: String): EnergyVariation = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<EnergyVariation> = arrayOf(LARGE, MEDIUM, SMALL)
  }
}
