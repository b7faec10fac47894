package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Represents a unique occurrence of one asset in an external display.
 */
class RmCopy {
  companion object {
    /**
     * This name must match the GraphQL schema type exactly.
     */
    val type: ObjectType = ObjectType.Builder("RmCopy").build()
  }
}
