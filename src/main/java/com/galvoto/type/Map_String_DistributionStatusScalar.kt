/*
 * Declares the custom scalar "Map_String_DistributionStatusScalar", held in Kotlin as untyped
 * kotlin.Any, with no typed class.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.CustomScalarType

class Map_String_DistributionStatusScalar {
  companion object {
      val type: CustomScalarType = CustomScalarType("Map_String_DistributionStatusScalar", "kotlin.Any")
  }
}
