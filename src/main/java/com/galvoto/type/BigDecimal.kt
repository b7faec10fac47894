/*
 * Declares the BigDecimal custom scalar, mapped to kotlin.Any on the Kotlin side.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.CustomScalarType

class BigDecimal {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      name = "BigDecimal",
      className =
          "kotlin.Any"
    )
  }
}
