/*
 * Binds the schema scalar named "Boolean" to kotlin.Boolean for generated code.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLBoolean {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      name = "Boolean",
      className = "kotlin.Boolean"
    )
  }
}
