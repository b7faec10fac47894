package com.galvoto.type

import com.apollographql.apollo3.api.EnumType

enum class Product(
  val rawValue: String,
) {
  DSA_ACCOUNT("DSA_ACCOUNT"),

  PUBLISHING("PUBLISHING"),

  WALLET("WALLET"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("Product", listOf("DSA_ACCOUNT", "PUBLISHING", "WALLET"))

    /**
     * Returns the [Product] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]
     */
    fun safeValueOf(rawValue: String): Product = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
