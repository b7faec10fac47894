/*
 * Kotlin enum for the GraphQL WriterRole values, keeping each wire string in rawValue, with
 * UNKNOWN__ as the fallback.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.EnumType

enum class WriterRole(
  val rawValue: String,
) {
  AUTHOR("AUTHOR"),
  COMPOSER("COMPOSER"),
  COMPOSER_AND_AUTHOR("COMPOSER_AND_AUTHOR"),
  /**
   * Fallback for unknown values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type = EnumType("WriterRole", listOf("AUTHOR", "COMPOSER", "COMPOSER_AND_AUTHOR"))

    /**
     * Exact-match lookup, so "author" or any unlisted string yields UNKNOWN__ rather than an
     * exception.
     */
    fun safeValueOf(rawValue: String): WriterRole = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__

    fun knownValues(): Array<WriterRole> = arrayOf(
        AUTHOR,
        COMPOSER,
        COMPOSER_AND_AUTHOR,
    )
  }
}
