/*
 * Declares the GraphQL custom scalar "Json", mapped to the untyped kotlin.Any.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.CustomScalarType

class Json {
  companion object {
      val type: CustomScalarType = CustomScalarType("Json", "kotlin.Any")
  }
}
