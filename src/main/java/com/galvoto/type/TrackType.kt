/*
 * Lists the kinds of track and offers a string lookup that returns UNKNOWN__ for values it does
 * not recognise.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.EnumType

enum class TrackType(
  val rawValue: String
) {
  BEAT("BEAT"),
  CHORUS("CHORUS"),
  SONG("SONG"),
  TOP_LINE("TOP_LINE"),
  VOCAL("VOCAL"),
  /**
   * Catch-all for raw values outside the schema list, which is why type and knownValues leave it
   * out.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "TrackType",
      listOf(
        "BEAT",
        "CHORUS",
        "SONG",
        "TOP_LINE",
        "VOCAL"
      )
    )

    fun knownValues(): Array<TrackType> = arrayOf(
      BEAT,
      CHORUS,
      SONG,
      TOP_LINE,
      VOCAL
    )

    /**
     * Matches rawValue by a linear, case-sensitive scan, so "beat" yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): TrackType {
      values().forEach {
        if (it.rawValue == rawValue) return it
      }
      return UNKNOWN__
    }
  }
}
