package com.galvoto.type

import com.apollographql.apollo3.api.EnumType

/**
 * NONE is a real schema value and is distinct from UNKNOWN__, which only stands for strings this
 * client does not recognize.
 */
enum class ExposedSubscriptionOrigin(
  val rawValue: String
) {
  ANDROID("ANDROID"),

  IOS("IOS"),

  NONE("NONE"),

  WEB("WEB"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Keep this list in step with the entries, minus UNKNOWN__.
     */
    val type: EnumType = EnumType(
      name = "ExposedSubscriptionOrigin",
      values = listOf(
        "ANDROID",
        "IOS",
        "NONE",
        "WEB"
      )
    )

    /**
     * Safely create an instance of [ExposedSubscriptionOrigin] from a raw value.
     * unknown values will be returned as [ExposedSubscriptionOrigin.UNKNOWN__]
     * instead of crashing.
     */
    fun safeValueOf(rawValue: String): ExposedSubscriptionOrigin = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Return an array of all the known values.
     * The [UNKNOWN__] value isn't part of the returned values.
     */
    fun knownValues(): Array<ExposedSubscriptionOrigin> = arrayOf(ANDROID, IOS, NONE, WEB)
  }
}
