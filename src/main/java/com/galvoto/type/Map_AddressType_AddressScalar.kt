/*
 * Declares the custom scalar "Map_AddressType_AddressScalar", which Kotlin sees only as untyped
 * kotlin.Any.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.CustomScalarType

class Map_AddressType_AddressScalar {
  companion object {
      val type: CustomScalarType = CustomScalarType("Map_AddressType_AddressScalar", "kotlin.Any")
  }
}
