/*
 * Declares the custom scalar "Map_InteractionAction_BooleanScalar", held in Kotlin as untyped
 * kotlin.Any, with no typed class.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.CustomScalarType

class Map_InteractionAction_BooleanScalar {
  companion object {
      val type: CustomScalarType = CustomScalarType("Map_InteractionAction_BooleanScalar", "kotlin.Any")
  }
}
