/*
 * Maps the DocumentType GraphQL enum, whose only known value is PDF, to Kotlin constants, with
 * UNKNOWN__ as the fallback.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.EnumType

enum class DocumentType(val rawValue: String) {
  PDF("PDF"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    val type: EnumType =
          EnumType(
          name = "DocumentType",
          values = listOf("PDF")
      )
    /**
     * Any string other than exactly "PDF", such as "pdf", yields UNKNOWN__ instead of an
     * exception.
     */
    fun safeValueOf(rawValue: String): DocumentType {
      for (value in values()) {
        if(value.rawValue == rawValue) return value
      }
      return UNKNOWN__
    }

    fun knownValues(): Array<DocumentType> {
      return arrayOf(
          PDF
          )
    }
  }
}
