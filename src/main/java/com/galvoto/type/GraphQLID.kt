/*
 * Binds the schema scalar named "ID" to kotlin.String, so IDs arrive as plain strings.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLID {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      name = "ID",
      className = "kotlin.String"
    )
  }
}
