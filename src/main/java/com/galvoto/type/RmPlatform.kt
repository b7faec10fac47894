package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Represents a single platform data.
 */
class RmPlatform {
  companion object {
    /**
     * This name must match the GraphQL schema type exactly.
     */
    val type: ObjectType = ObjectType.Builder("RmPlatform").build()
  }
}
