package com.galvoto.type

import com.apollographql.apollo3.api.EnumType

/**
 * Enum representing different types of feature values for a product.
 */
enum class ProductFeatureValueType(
  val rawValue: String
) {
  /**
   * Represents a boolean feature value.
   */
  BOOL("BOOL"),

  /**
   * Represents a string feature value.
   */
  STRING("STRING"),
  /**
   * Client-side fallback that the schema does not define, so it is left out of type and
   * knownValues.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "ProductFeatureValueType",
      values = listOf(
        "BOOL",
        "STRING"
      )
    )

    /**
     * Exact, case-sensitive match; any unmatched string maps to UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): ProductFeatureValueType {
      for (value in values()) {
        if (value.rawValue == rawValue) return value
      }
      return UNKNOWN__
    }

    fun knownValues(): Array<ProductFeatureValueType> = arrayOf(
      BOOL,
      STRING
    )
  }
}
