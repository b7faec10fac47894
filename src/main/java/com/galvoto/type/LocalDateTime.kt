/*
 * Declares the GraphQL custom scalar "LocalDateTime", exposed to Kotlin as untyped kotlin.Any.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.CustomScalarType

class LocalDateTime {
  companion object {
      val type: CustomScalarType = CustomScalarType("LocalDateTime", "kotlin.Any")
  }
}
