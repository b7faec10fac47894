/*
 * Declares the custom scalar "Map_SocialNetwork_StringScalar", which Kotlin sees only as untyped
 * kotlin.Any.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.CustomScalarType

class Map_SocialNetwork_StringScalar {
  companion object {
      val type: CustomScalarType = CustomScalarType("Map_SocialNetwork_StringScalar", "kotlin.Any")
  }
}
