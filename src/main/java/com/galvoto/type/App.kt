/*
 * Represents the GraphQL App enum as Kotlin constants whose rawValue equals the constant name,
 * with UNKNOWN__ for strings the client does not recognise. The companion's type lists the fifteen
 * schema values, and knownValues returns those fifteen constants without UNKNOWN__.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.EnumType

enum class App(val rawValue: String) {
  ANDROID("ANDROID"),
  ANDROID_MARKETPLACE("ANDROID_MARKETPLACE"),
  ANDROID_STUDIO("ANDROID_STUDIO"),
  CONTEST("CONTEST"),
  CP("CP"),
  IOS("IOS"),
  IOS_MARKETPLACE("IOS_MARKETPLACE"),
  IOS_STUDIO("IOS_STUDIO"),
  OTHER("OTHER"),
  PLAYER("PLAYER"),
  POSTMAN("POSTMAN"),
  PROPAGE("PROPAGE"),
  /**
   * UNKNOWN is an ordinary schema value, separate from the fallback UNKNOWN__, so
   * safeValueOf("UNKNOWN") returns this constant.
   */
  UNKNOWN("UNKNOWN"),
  WEB_MARKETPLACE("WEB_MARKETPLACE"),
  WEB_STUDIO("WEB_STUDIO"),

  /**
   * Generated when the enum is unknown
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("App", listOf("ANDROID", "ANDROID_MARKETPLACE", "ANDROID_STUDIO", "CONTEST",
        "CP", "IOS", "IOS_MARKETPLACE", "IOS_STUDIO", "OTHER", "PLAYER", "POSTMAN", "PROPAGE", "UNKNOWN",
        "WEB_MARKETPLACE", "WEB_STUDIO"))

    fun knownValues(): Array<App> = arrayOf(
      ANDROID,
      ANDROID_MARKETPLACE,
      ANDROID_STUDIO,
      CONTEST,
      CP,
      IOS,
      IOS_MARKETPLACE,
      IOS_STUDIO,
      OTHER,
      PLAYER,
      POSTMAN,
      PROPAGE,
      UNKNOWN,
      WEB_MARKETPLACE,
      WEB_STUDIO
    )

    /**
     * Scans values() for an exact match; any other string, including one differing only in case,
     * returns UNKNOWN__ instead of throwing as valueOf would.
     */
    fun safeValueOf(rawValue: String): App = App.values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
