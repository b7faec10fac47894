package com.galvoto.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * Custom scalar type mapped to java.util.Date
 */
class Date {
  companion object {
    /**
     * Fields of this scalar need a registered java.util.Date adapter, else Apollo fails at
     * runtime.
     */
    val type: CustomScalarType = CustomScalarType(
        name = "Date",
        className = "java.util.Date")
  }
}
