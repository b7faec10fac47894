/*
 * Declares the GraphQL custom scalar "Long", mapped to kotlin.Long instead of kotlin.Any.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.CustomScalarType

class Long {
  companion object {
      val type: CustomScalarType = CustomScalarType("Long", "kotlin.Long")
  }
}
