/*
 * Declares the custom scalar "Map_String_StringScalar", which Kotlin sees only as untyped
 * kotlin.Any.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.CustomScalarType

class Map_String_StringScalar {
  companion object {
      val type: CustomScalarType = CustomScalarType("Map_String_StringScalar", "kotlin.Any")
  }
}
