/*
 * Declares the GraphQL custom scalar "Locale", exposed to Kotlin as untyped kotlin.Any.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.CustomScalarType

class Locale {
  companion object {
      val type: CustomScalarType = CustomScalarType("Locale", "kotlin.Any")
  }
}
