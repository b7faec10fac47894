package com.galvoto.type

import com.apollographql.apollo3.api.ObjectType

/**
 * The garsavex session.
 *
 */
class GarsavexSession {
  companion object {
    /**
     * Schema type descriptor carrying only the GraphQL name "GarsavexSession".
     */
    val type: ObjectType = ObjectType.Builder(
        name = "GarsavexSession"
    ).build()
  }
}
