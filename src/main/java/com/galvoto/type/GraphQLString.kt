/*
 * Binds the schema scalar named "String" to kotlin.String for generated code.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLString {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      name = "String",
      className = "kotlin.String"
    )
  }
}
