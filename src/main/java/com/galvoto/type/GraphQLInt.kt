/*
 * Binds the schema scalar named "Int" to kotlin.Int for generated code.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLInt {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      name = "Int",
      className = "kotlin.Int"
    )
  }
}
