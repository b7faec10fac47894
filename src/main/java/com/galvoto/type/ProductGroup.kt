package com.galvoto.type

import com.apollographql.apollo3.api.EnumType

/**
 * Enum representing the product group responsible for product payment.
 */
enum class ProductGroup(
  val rawValue: String
) {
  /**
   * Handles payment information for Distribution products.
   */
  DISTRIBUTION("DISTRIBUTION"),

  /**
   * Handles payment information for Free Listener products.
   */
  FREE_LISTENER("FREE_LISTENER"),

  /**
   * Handles payment information for Free Producer products.
   */
  FREE_PRODUCER("FREE_PRODUCER"),

  /**
   * Handles payment information for Growth products.
   */
  GROWTH("GROWTH"),

  /**
   * Handles payment information for Lemonaide products.
   */
  LEMONAIDE("LEMONAIDE"),

  /**
   * Handles payments for Lemonaide discounted products.
   */
  LEMONAIDE_DISCOUNT("LEMONAIDE_DISCOUNT"),

  /**
   * Handles payments for Marketplace products.
   */
  MARKETPLACE("MARKETPLACE"),

  /**
   * Handles payments for Pro Page products.
   */
  PRO_PAGE("PRO_PAGE"),

  /**
   * Handles payments for Publishing.
   */
  PUBLISHING("PUBLISHING"),

  /**
   * Reserved for cases where the product group is not known to the enum.
   */
  UNKNOWN("UNKNOWN"),
  /**
   * Distinct from UNKNOWN. UNKNOWN is a value the server can send, while UNKNOWN__ only stands for
   * strings this enum does not list.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists only schema values, so UNKNOWN appears here but UNKNOWN__ does not.
     */
    val type: EnumType = EnumType(
      name = "ProductGroup",
      values = listOf(
        "DISTRIBUTION",
        "FREE_LISTENER",
        "FREE_PRODUCER",
        "GROWTH",
        "LEMONAIDE",
        "LEMONAIDE_DISCOUNT",
        "MARKETPLACE",
        "PRO_PAGE",
        "PUBLISHING",
        "UNKNOWN"
      )
    )

    /**
     * Unmatched strings, such as a group added on the server later, return UNKNOWN__. "UNKNOWN"
     * returns UNKNOWN.
     */
    fun safeValueOf(rawValue: String): ProductGroup {
      for (value in values()) {
        if (value.rawValue == rawValue) return value
      }
      return UNKNOWN__
    }

    /**
     * Excludes UNKNOWN__, so callers can list only the groups the schema defines.
     */
    fun knownValues(): Array<ProductGroup> = arrayOf(
      DISTRIBUTION,
      FREE_LISTENER,
      FREE_PRODUCER,
      GROWTH,
      LEMONAIDE,
      LEMONAIDE_DISCOUNT,
      MARKETPLACE,
      PRO_PAGE,
      PUBLISHING,
      UNKNOWN
    )
  }
}
